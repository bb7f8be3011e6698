// Stands in for the remote config library's activation result.
package config;

public final class ActivationOutcome {
}
