package obvovex;

import constraints.Activity;
import constraints.PrecedenceConstraint;

import testutil.Util;

/**
 * Unit tests for the PrecedenceConstraint class.
 */
public class PrecedenceConstraintTests extends BinaryConstraintTests {


    /***
     * Tests either the getFirst or the getSecond method.
     * If a successful call to the ctor is made passing two activities a1 and a2 to
     *  the constructor, the getFirst method should return a1 and the getSecond method a2
     * @param first selects if getFirst or getSecond should be tested (true for getFirst)
     * @return true if the test passes, false otherwise
     */
    private boolean testGet(boolean first) {
        Util.log("PrecedenceConstraintTests", first ? "testGetFirst" : "testGetSecond");
        for(Activity a1 : activities)
            for(Activity a2 : activities)
                if(!a1.getDescription().equals(a2.getDescription())) {
                    // Both argument orders of each cross-description pair are built, so a
                    // constraint that swapped first and second would be caught.
                    PrecedenceConstraint pc = new PrecedenceConstraint(a1, a2);
                    Activity expectedActivity = first ? a1 : a2;
                    Activity returnedActivity = first ? pc.getFirst() : pc.getSecond();
                    if(!expectedActivity.equals(returnedActivity)) {
                        System.out.println("Test failed for precedence constraint (first=" + a1.getDescription() +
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
        // Only the runtime type matters here. The activities and their durations are arbitrary.
        return super.testExtends(new PrecedenceConstraint(new Activity("a1", 1), new Activity("a2", 2)));
    }

    /***
     * Returns the expected result for an isSatisfied(date1, date2) call
     * @param a1 first activity passed to ctor and expected element returned by getFirst
     * @param a2 second activity passed to ctor and expected element returned by getSecond
     * @param date1 start time for first activity
     * @param date2 start time for second activity
     * @return the expected result of an isSatisfied(date1, date2) call
     */
    protected boolean expected(Activity a1, Activity a2, int date1, int date2) {
        // Both bounds are inclusive: a2 may start at the moment a1 ends or later. With duration 10
        // and date1 1, date2 11 passes and 10 fails; with date1 1000 no listed date2 passes.
        return date1 + a1.getDuration() <= date2;
    }

    /***
     * Create a constraint and run its isSatisfied method with given parameters
     * @param a1 first activity
     * @param a2 second activity
     * @param date1 start time for first activity
     * @param date2 start time for second activity
     * @return result of isSatisfied(date1, date2)
     */
    protected boolean runIsSatisfied(Activity a1, Activity a2, int date1, int date2) {
        // A new constraint is made for every date pair, so the result depends only on the
        // arguments.
        return new PrecedenceConstraint(a1, a2).isSatisfied(date1, date2);
    }

}
