package testutil;

/**
 * Logs the checks and counts their results.
 */
public class Util {

    /**
     * Public and static so the runner and tests can read and reset them. Every check shares them.
     */
    public static int passed = 0;
    public static int failed = 0;

    /***
     * Prints which check runs.
     * @param testClass the class of the check
     * @param testName the name of the check
     */
    public static void log(String testClass, String testName) {
        System.out.println("Running " + testClass + "." + testName);
    }

    /***
     * Prints and counts the result of a check.
     * @param ok true if the check passed
     * @return ok
     */
    public static boolean result(boolean ok) {
        if (ok)
            passed++;
        else
            failed++;
        System.out.println(ok ? "  passed" : "  FAILED");
        // Returning ok lets a caller pass the check's result on unchanged.
        return ok;
    }
}
