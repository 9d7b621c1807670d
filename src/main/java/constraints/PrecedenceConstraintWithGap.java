package constraints;

/**
 * The second activity starts between minGap and maxGap after the first one ends.
 */
public class PrecedenceConstraintWithGap extends PrecedenceConstraint {

    private int minGap;
    private int maxGap;

    /***
     * Creates a precedence constraint with a gap in [minGap, maxGap].
     * @param first the first activity
     * @param second the second activity
     * @param minGap the smallest gap allowed
     * @param maxGap the largest gap allowed
     */
    public PrecedenceConstraintWithGap(Activity first, Activity second, int minGap, int maxGap) {
        super(first, second);
        this.minGap = minGap;
        this.maxGap = maxGap;
    }

    /***
     * @return true if the gap between the end of the first activity and date2 lies in [minGap, maxGap]
     */
    @Override
    public boolean isSatisfied(int date1, int date2) {
        // The gap is measured from the end of the first activity. With date1 = 2, duration 3 and
        // date2 = 7, the gap is 2.
        int gap = date2 - (date1 + getFirst().getDuration());
        // Both bounds are inclusive. If minGap exceeds maxGap, no date pair satisfies the
        // constraint.
        return gap >= minGap && gap <= maxGap;
    }
}
