package obvovex;

import constraints.Activity;
import constraints.BinaryConstraint;

import testutil.Util;

/**
 * Unit tests for the BinaryConstraint class.
 */
public class AbstractionTests extends BinaryConstraintTests {

    public boolean test() {
        Util.log("AbstractionTests", "test");
        Activity a1 = new Activity("a1", 1);
        Activity a2 = new Activity("a2", 2);

        // We create an anonymous subclass of BinaryConstraint by instantiating it with an
        //  @Override method that returns true only if date1==a1.getDuration() and date2==a2.getDuration()
        // We can choose the values to pass to the ctor at will
        BinaryConstraint constraint = new BinaryConstraint(a1, a2) {
            @Override
            public boolean isSatisfied(int date1, int date2) {
                return date1 == a1.getDuration() && date2 == a2.getDuration();
            }
        };

        // Only (1,2) matches both durations, a1 being 1 and a2 being 2. Each of the other three
        // pairs breaks at least one equality, so a constraint that ignores either date would fail
        // here.
        if (constraint.isSatisfied(1, 2) &&
        !constraint.isSatisfied(1, 3) &&
        !constraint.isSatisfied(2, 2) &&
        !constraint.isSatisfied(2, 3))
            return Util.result(true);

        // Error
        System.out.println("A problem was detected with abstract class BinaryConstraint");
        System.out.println("Overriding isSatisfied in a mock subclass does not work as expected");
        return Util.result(false);
    }

    @Override
    // This is to make the compiler happy, but it should never be used
    protected boolean expected(Activity a1, Activity a2, int date1, int date2) {
        // Throwing instead of returning makes the inherited testIsSatisfiedBy fail at once if it
        // is ever run on this class, since its first step calls runIsSatisfied.
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    // This is to make the compiler happy, but it should never be used
    protected boolean runIsSatisfied(Activity a1, Activity a2, int date1, int date2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
