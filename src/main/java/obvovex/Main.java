package obvovex;

import java.util.function.BooleanSupplier;

import testutil.Util;

/**
 * Runs every check of the suite and reports how many passed and failed.
 */
public class Main {

    /***
     * Runs the checks; exits with status 1 when any check failed, else 0.
     */
    public static void main(String[] args) {
        // A zero return falls through, so the program ends with status 0.
        if (runAll() > 0)
            System.exit(1);
    }

    /***
     * Runs the checks in the order they stand in their files and prints the counts.
     * @return the number of failed checks
     */
    static int runAll() {
        AbstractionTests abstraction = new AbstractionTests();
        MeetConstraintTests meet = new MeetConstraintTests();
        PrecedenceConstraintTests precedence = new PrecedenceConstraintTests();
        PrecedenceConstraintWithGapTests gap = new PrecedenceConstraintWithGapTests();

        // The counts are static fields in Util and are not reset here, so a second call adds to
        // the earlier totals.
        run(abstraction::test);
        run(meet::testGetFirst);
        run(meet::testGetSecond);
        run(meet::testExtends);
        run(meet::testIsSatisfiedBy);
        run(precedence::testGetFirst);
        run(precedence::testGetSecond);
        run(precedence::testExtends);
        run(precedence::testIsSatisfiedBy);
        run(gap::testExtends);
        run(gap::testGetFirst);
        run(gap::testGetSecond);
        run(gap::testIsSatisfiedBy);

        System.out.println(Util.passed + " passed, " + Util.failed + " failed");
        return Util.failed;
    }

    /***
     * Runs one check; a check that throws counts as failed.
     */
    private static void run(BooleanSupplier check) {
        try {
            // The returned value is not used here; only the counts in Util decide the outcome.
            check.getAsBoolean();
        } catch (RuntimeException | LinkageError e) {
            System.out.println("Check threw " + e);
            Util.result(false);
        }
    }
}
