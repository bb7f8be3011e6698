package app.availability;

// Whether the Play services package is installed, enabled and new enough: f4.f_2's check.
public final class ServiceAvailability extends f4.f_2 {
    /**
     * This is the one shared instance; the class adds nothing else to f4.f_2.
     */
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();
}
