package constraints;

/**
 * The first activity ends before the second one starts.
 */
public class PrecedenceConstraint extends BinaryConstraint {

    /***
     * Creates a precedence constraint: first before second.
     * @param first the first activity
     * @param second the second activity
     */
    public PrecedenceConstraint(Activity first, Activity second) {
        super(first, second);
    }

    /***
     * @return true if the first activity ends no later than date2
     */
    @Override
    public boolean isSatisfied(int date1, int date2) {
        // Touching counts as satisfied. With date1 = 3 and duration 2, date2 = 5 and every later
        // date pass.
        return date1 + getFirst().getDuration() <= date2;
    }
}
