package obvovex;

import constraints.Activity;
import constraints.BinaryConstraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testutil.Util;

/**
 * Unit tests for the BinaryConstraint class.
 */
public abstract class BinaryConstraintTests {

    protected List<String> descriptions = Arrays.asList("Activity1", "Activity2");
    protected List<Integer> durations = Arrays.asList(1, 10, 100);
    /**
     * Dates sit on and around each duration (0, 1, 2 around 1; 9, 10, 11 around 10; 99, 100, 101
     * around 100), plus 1000. Sums like date1 + duration therefore land exactly on, just before
     * and just after other dates.
     */
    protected List<Integer> dates = Arrays.asList(0, 1, 2, 9, 10, 11, 99, 100, 101, 1000);
    protected List<Activity> activities;

    /**
     * Descriptions form the outer loop, so activities holds 6 entries in a fixed order: indices 0
     * to 2 are "Activity1" with durations 1, 10, 100, and indices 3 to 5 are "Activity2" with the
     * same durations. Other tests rely on this order.
     */
    public BinaryConstraintTests() {
        activities = new ArrayList<>();
        for(String s : descriptions)
            for(int i : durations)
                activities.add(new Activity(s, i));
    }

    /***
     * Tests the isSatisfied method whose correct behavior is specific of each binary constraint.
     * @return true if the test passes, false otherwise
     */
    public boolean testIsSatisfiedBy() {
        // Logging uses the simple name of the runtime class, so each subclass reports under its
        // own name, e.g. "obvovex.MeetConstraintTests" becomes "MeetConstraintTests".
        String cn = this.getClass().getName();
        Util.log(cn.substring(cn.lastIndexOf('.') + 1), "testIsSatisfiedBy");
        // Only pairs with different descriptions are tested, so no activity is paired with itself.
        // That gives 6 × 3 = 18 ordered pairs, times 10 × 10 dates, for 1800 checks.
        for (Activity a1 : activities)
            for (Activity a2 : activities)
                if (!a1.getDescription().equals(a2.getDescription()))
                    for(int dt1 : dates)
                        for(int dt2 : dates) {
                            boolean answer = runIsSatisfied(a1, a2, dt1, dt2);
                            // The first mismatch is printed and ends the test, so later
                            // combinations are not checked.
                            if(answer != expected(a1, a2, dt1, dt2)) {
                                System.out.println("Test failed for first activity (description=" + a1.getDescription() +
                                        ", duration=" + a1.getDuration() + ") and second activity (description=" +
                                        a2.getDescription() + ", duration=" + a2.getDuration() + "), isSatisfied(" +
                                        dt1 + "," + dt2 + ") returned " + answer);
                                return Util.result(false);
                            }
                        }
        return Util.result(true);
    }

    /***
     * Test abstract class via anonymous subclass
     * @return true if the test passes, false otherwise
     */
    public boolean testAbstractClass() {
        Util.log("BinaryConstraintTests", "testAbstractClass");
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

        // Same four probes as in AbstractionTests: only (1,2) matches both durations.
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

    /***
     * Tests that an object created by some constructor is a subclass of BinaryConstraint.
     * @param o object created by ctor
     * @return true if the test passes, false otherwise
     */
    protected boolean testExtends(Object o) {
        // Strips the package, as in testIsSatisfiedBy, so the log shows the caller's subclass
        // name.
        String cn = this.getClass().getName();
        Util.log(cn.substring(cn.lastIndexOf('.') + 1), "testExtends");
        // Make sure it extends the abstract class Binary Constraint
        if (!(o instanceof BinaryConstraint)) {
            System.out.println("Class " + o.getClass().getCanonicalName() + " does not extend BinaryConstraint");
            return Util.result(false);
        }
        return Util.result(true);
    }

    /***
     * Returns the expected result of isSatisfied(date1, date2) for a constraint between a1 and a2.
     */
    protected abstract boolean expected(Activity a1, Activity a2, int date1, int date2);

    /***
     * Creates a constraint between a1 and a2 and returns the result of its isSatisfied(date1, date2).
     */
    protected abstract boolean runIsSatisfied(Activity a1, Activity a2, int date1, int date2);

}
