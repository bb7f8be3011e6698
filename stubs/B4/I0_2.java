// Stands in for the future callback of an asynchronous registration.
package B4;

public interface I0_2 {
    void onSuccess(Object result);

    void c(Throwable error);
}
