// Stands in for the fido module's provider.
package g5;

public interface c_2 {
    Object zza();
}
