package constraints;

/**
 * The second activity starts exactly when the first one ends.
 */
public class MeetConstraint extends BinaryConstraint {

    /***
     * Creates a meet constraint: second starts when first ends.
     * @param first the first activity
     * @param second the second activity
     */
    public MeetConstraint(Activity first, Activity second) {
        super(first, second);
    }

    /***
     * @return true if the first activity ends exactly at date2
     */
    @Override
    public boolean isSatisfied(int date1, int date2) {
        // Only the first duration counts. With date1 = 3 and duration 2, date2 = 5 is the one
        // accepted date.
        return date1 + getFirst().getDuration() == date2;
    }
}
