package constraints;

/**
 * A constraint between the start dates of two activities.
 */
public abstract class BinaryConstraint {

    /**
     * Stored as given. The shown subclasses read only the first activity's duration, so a null
     * first activity fails only when isSatisfied runs.
     */
    private Activity first;
    private Activity second;

    /***
     * Creates a constraint between two activities.
     * @param first the first activity
     * @param second the second activity
     */
    public BinaryConstraint(Activity first, Activity second) {
        this.first = first;
        this.second = second;
    }

    /***
     * @return the first activity
     */
    public Activity getFirst() {
        return first;
    }

    /***
     * @return the second activity
     */
    public Activity getSecond() {
        return second;
    }

    /***
     * Tells whether the constraint holds for the given start dates.
     * @param date1 start date of the first activity
     * @param date2 start date of the second activity
     * @return true if the constraint is satisfied, false otherwise
     */
    public abstract boolean isSatisfied(int date1, int date2);
}
