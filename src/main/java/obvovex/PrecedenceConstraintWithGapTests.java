package obvovex;

import constraints.Activity;
import constraints.PrecedenceConstraint;
import constraints.PrecedenceConstraintWithGap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import testutil.Util;

/**
 * Unit tests for the PrecedenceConstraintWithGap class.
 */
public class PrecedenceConstraintWithGapTests {

    /**
     * This anonymous subclass exists only to reuse the activities and dates fields. Its two
     * methods are never reached here, because this class has its own six-argument versions.
     */
    protected BinaryConstraintTests bcTests = new BinaryConstraintTests() {
        @Override
        // This is to make the compiler happy, but it should never be used
        protected boolean runIsSatisfied(Activity a1, Activity a2, int date1, int date2) {
            return false;
        }

        @Override
        // This is to make the compiler happy, but it should never be used
        protected boolean expected(Activity a1, Activity a2, int date1, int date2) {
            return false;
        }
    };

    protected Set<Integer> gaps = new HashSet<>();

    /**
     * Gaps are 0, 1 and 1000, plus d - 1, d, d + 1 and 2d for each duration d. The set drops
     * repeats from the two descriptions and the overlap at d = 1, leaving 12 values: 0, 1, 2, 9,
     * 10, 11, 20, 99, 100, 101, 200, 1000.
     */
    public PrecedenceConstraintWithGapTests() {
        gaps.add(0);
        gaps.add(1);
        for(Activity a : bcTests.activities) {
            gaps.add(a.getDuration());
            gaps.add(a.getDuration() - 1);
            gaps.add(a.getDuration() + 1);
            gaps.add(a.getDuration() * 2);
        }
        gaps.add(1000);
    }

    /***
     * Tests the constraint is a subclass of PrecedenceConstraints
     * @return true if test passes, else false.
     */
    public boolean testExtends() {
        Util.log("PrecedenceConstraintWithGapTests","testExtends");
        // Indices 0 and 1 are both "Activity1", with durations 1 and 10. That is acceptable
        // because only the runtime type is checked.
        Activity a1 = bcTests.activities.get(0);
        Activity a2 = bcTests.activities.get(1);
        // Make sure it extends the class PrecedenceConstraint
        if (!(new PrecedenceConstraintWithGap(a1,a2,0,1) instanceof PrecedenceConstraint)) {
            System.out.println("Class PrecedenceConstraintWithGap does not extend class PrecedenceConstraint");
            return Util.result(false);
        }
        return Util.result(true);
    }

    /***
     * Tests either the getFirst or the getSecond method.
     * If a successful call to the ctor is made passing two activities a1 and a2 to
     *  the constructor, the getFirst method should return a1 and the getSecond method a2
     * @param first selects if getFirst or getSecond should be tested (true for getFirst)
     * @return true if the test passes, false otherwise
     */
    private boolean testGet(boolean first) {
        Util.log("PrecedenceConstraintWithGapTests", first ? "testGetFirst" : "testGetSecond");
        for(Activity a1 : bcTests.activities)
            for(Activity a2 : bcTests.activities)
                if(!a1.getDescription().equals(a2.getDescription()))
                    for(int minGap : gaps)
                        for(int maxGap : gaps)
                            if(minGap <= maxGap) {
                                PrecedenceConstraintWithGap pc = new PrecedenceConstraintWithGap(a1,a2,minGap,maxGap);
                                Activity expectedActivity = first ? a1 : a2;
                                Activity returnedActivity = first ? pc.getFirst() : pc.getSecond();
                                if(!expectedActivity.equals(returnedActivity)) {
                                    System.out.println("Test failed for precedence constraint with gap (first=" +
                                            a1.getDescription() + ", second=" + a2.getDescription() +
                                            ", minGap=" + minGap +
                                            ", maxGap=" + maxGap +
                                            "), " + (first ? "getFirst" : "getSecond") + " returned " +
                                            returnedActivity.getDescription());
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
     * Tests the isSatisfied method whose correct behavior is specific of each binary constraint.
     * @return true if the test passes, false otherwise
     */
    public boolean testIsSatisfiedBy() {
        String cn = this.getClass().getName();
        Util.log(cn.substring(cn.lastIndexOf('.') + 1), "testIsSatisfiedBy");
        for (Activity a1 : bcTests.activities)
            for (Activity a2 : bcTests.activities)
                if (!a1.getDescription().equals(a2.getDescription()))
                    for(int minGap : gaps)
                        for(int maxGap : gaps)
                            if(minGap <= maxGap)
                                for(int dt1 : bcTests.dates) {
                                    // The list is copied so that the extra dates never grow the
                                    // shared bcTests.dates.
                                    List<Integer> dts = new ArrayList<>(bcTests.dates);
                                    // Extra dates probe a1's end and each bound ±1. With dt1 9,
                                    // duration 10, minGap 2 and maxGap 20 they add 19, 20, 21, 22,
                                    // 38, 39, 40. Of these, 21, 22, 38 and 39 are in range and 19,
                                    // 20 and 40 are not.
                                    dts.add(dt1 + a1.getDuration());
                                    dts.add(dt1 + a1.getDuration() + minGap - 1);
                                    dts.add(dt1 + a1.getDuration() + minGap);
                                    dts.add(dt1 + a1.getDuration() + minGap + 1);
                                    dts.add(dt1 + a1.getDuration() + maxGap - 1);
                                    dts.add(dt1 + a1.getDuration() + maxGap);
                                    dts.add(dt1 + a1.getDuration() + maxGap + 1);
                                    for(int dt2 : dts) {
                                        // Some appended dates can repeat earlier ones, e.g. when
                                        // minGap is 0. A repeat only runs the same check twice.
                                        boolean answer = runIsSatisfied(a1, a2, minGap, maxGap, dt1, dt2);
                                        if (answer != expected(a1, a2, minGap, maxGap, dt1, dt2)) {
                                            System.out.println("Test failed for first activity (description=" +
                                                    a1.getDescription() + ", duration=" + a1.getDuration() +
                                                    "), second activity (description=" +
                                                    a2.getDescription() + ", duration=" + a2.getDuration() +
                                                    "), minGap=" + minGap + ", maxGap=" + maxGap +
                                                    ", isSatisfied(" + dt1 + "," + dt2 + ") returned " + answer);
                                            return Util.result(false);
                                        }
                                    }
                                }
        return Util.result(true);
    }

    /***
     * Returns the expected result of isSatisfied(date1, date2): the gap between the end of a1
     * and the start of a2 must lie within [minGap, maxGap].
     */
    protected boolean expected(Activity a1, Activity a2, int minGap, int maxGap, int date1, int date2) {
        // The gap is a2's start minus a1's end. It is negative when a2 starts before a1 ends,
        // which always fails here because every tested minGap is at least 0. Both bounds are
        // inclusive.
        int gap = date2 - (date1 + a1.getDuration());
        return (gap >= minGap) && (gap <= maxGap);
    }

    /***
     * Creates a constraint with the given gaps and returns the result of its isSatisfied(date1, date2).
     */
    protected boolean runIsSatisfied(Activity a1, Activity a2, int minGap, int maxGap, int date1, int date2) {
        // A fresh constraint is built for every call, with the same minGap and maxGap that
        // expected receives.
        return new PrecedenceConstraintWithGap(a1, a2, minGap, maxGap).isSatisfied(date1, date2);
    }

}
