/*
 * Runs the constraint check classes under JUnit and asserts that their check methods return true.
 * It also runs the whole suite through Main.runAll with standard output captured, and expects a
 * summary reporting 13 passes and 0 failures. The last test overrides the runIsSatisfied hooks so
 * the checks get a plain precedence constraint, and asserts that they then return false.
 */
package obvovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import constraints.Activity;
import constraints.PrecedenceConstraint;

import org.junit.Test;

import testutil.Util;

/**
 * Runs the checks on the project's own constraints, and their fault paths.
 */
public class ChecksTest {

    @Test
    public void abstraction() {
        assertTrue(new AbstractionTests().test());
    }

    @Test
    public void meet() {
        MeetConstraintTests t = new MeetConstraintTests();
        assertTrue(t.testGetFirst() && t.testGetSecond() && t.testExtends() && t.testIsSatisfiedBy());
    }

    @Test
    public void precedence() {
        PrecedenceConstraintTests t = new PrecedenceConstraintTests();
        assertTrue(t.testGetFirst() && t.testGetSecond() && t.testExtends() && t.testIsSatisfiedBy());
    }

    @Test
    public void precedenceWithGap() {
        PrecedenceConstraintWithGapTests t = new PrecedenceConstraintWithGapTests();
        assertTrue(t.testExtends() && t.testGetFirst() && t.testGetSecond() && t.testIsSatisfiedBy());
    }

    @Test
    public void runnerReportsCounts() {
        // The counters are static and persist across tests, so they are reset here so that the
        // summary counts only this run.
        Util.passed = 0;
        Util.failed = 0;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        // The finally block puts the console back even if runAll throws.
        try {
            Main.runAll();
        } finally {
            System.setOut(out);
        }
        // \R matches any line break, and runAll prints the summary line last.
        String[] lines = buf.toString().trim().split("\\R");
        assertEquals("13 passed, 0 failed", lines[lines.length - 1]);
    }

    @Test
    public void checksReportWrongConstraints() {
        // Precedence is looser than meet: with duration 3, start 0 and second start 5, precedence
        // holds (3 <= 5) but meet does not (3 != 5).
        MeetConstraintTests meet = new MeetConstraintTests() {
            @Override
            protected boolean runIsSatisfied(Activity a1, Activity a2, int date1, int date2) {
                return new PrecedenceConstraint(a1, a2).isSatisfied(date1, date2);
            }
        };
        assertFalse(meet.testIsSatisfiedBy());
        assertFalse(meet.testExtends(new Object()));

        PrecedenceConstraintWithGapTests gap = new PrecedenceConstraintWithGapTests() {
            @Override
            protected boolean runIsSatisfied(Activity a1, Activity a2, int minGap, int maxGap, int date1, int date2) {
                // The gap bounds are ignored here, so only the end-before-start rule is applied.
                return new PrecedenceConstraint(a1, a2).isSatisfied(date1, date2);
            }
        };
        assertFalse(gap.testIsSatisfiedBy());
    }
}
