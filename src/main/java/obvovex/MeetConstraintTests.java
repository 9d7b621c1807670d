package obvovex;

import constraints.Activity;
import constraints.MeetConstraint;

import testutil.Util;

/**
 * Unit tests for the MeetConstraint class.
 */
public class MeetConstraintTests extends BinaryConstraintTests {

    /***
     * Tests either the getFirst or the getSecond method.
     * If a successful call to the ctor is made passing two activities a1 and a2 to
     *  the constructor, the getFirst method should return a1 and the getSecond method a2
     * @param first selects if getFirst or getSecond should be tested (true for getFirst)
     * @return true if the test passes, false otherwise
     */
    private boolean testGet(boolean first) {
        Util.log("MeetConstraintTests", first ? "testGetFirst" : "testGetSecond");
        for (Activity a1 : activities)
            for (Activity a2 : activities)
                if (!a1.getDescription().equals(a2.getDescription())) {
                    // A new constraint is built for each ordered pair, and its getters are
                    // compared with the exact objects passed in.
                    MeetConstraint mc = new MeetConstraint(a1, a2);
                    Activity expectedActivity = first ? a1 : a2;
                    Activity returnedActivity = first ? mc.getFirst() : mc.getSecond();
                    if(!expectedActivity.equals(returnedActivity)) {
                        System.out.println("Test failed for meet constraint (first=" + a1.getDescription() +
                                ", second=" + a2.getDescription() + "), " + (first ? "getFirst" : "getSecond") +
                                " returned " + returnedActivity.getDescription());
                        return Util.result(false);
                    }
                }
        return Util.result(true);
    }

    /***
     * Tests getFirst.
     * If a successful call to the ctor is made passing two activities a and b to
     *  the constructor, getFirst should return a
     * @return true if test passes, else false.
     */
    public boolean testGetFirst() {
        return testGet(true);
    }

    /***
     * Tests getSecond.
     * If a successful call to the ctor is made passing two activities a and b to
     * the constructor, getSecond should return b
     * @return true if test passes, else false.
     */
    public boolean testGetSecond() {
        return testGet(false);
    }

    /***
     * Tests the class is a subclass of BinaryConstraints.
     * @return true if the test passes, false otherwise
     */
    public boolean testExtends() {
        // The descriptions and durations here are arbitrary. Only the runtime type of the result
        // is checked.
        return super.testExtends(new MeetConstraint(new Activity("a1", 1), new Activity("a2", 2)));
    }

    @Override
    /***
     * Returns the expected result for an isSatisfied(date1, date2) call
     */
    protected boolean expected(Activity a1, Activity a2, int date1, int date2) {
        // a2 must start exactly when a1 ends; a2's duration plays no part. With duration 10 and
        // date1 1, only date2 11 is satisfied, so 10 and 12 both fail.
        return date1 + a1.getDuration() == date2;
    }

    @Override
    /***
     * Runs isSatisfied(date1, date2) on a new meet constraint
     */
    protected boolean runIsSatisfied(Activity a1, Activity a2, int date1, int date2) {
        // A fresh constraint per call keeps any state from carrying over between date pairs.
        return new MeetConstraint(a1, a2).isSatisfied(date1, date2);
    }

}
