package constraints;

/**
 * An activity to schedule, with a description and a duration.
 */
public class Activity {

    private String description;
    /**
     * No check is made here, so a zero or negative duration is stored and used by the constraints
     * as given.
     */
    private int duration;

    /***
     * Creates an activity.
     * @param description what the activity is
     * @param duration how long it lasts
     */
    public Activity(String description, int duration) {
        this.description = description;
        this.duration = duration;
    }

    /***
     * @return the description of the activity
     */
    public String getDescription() {
        return description;
    }

    /***
     * @return the duration of the activity
     */
    public int getDuration() {
        return duration;
    }
}
