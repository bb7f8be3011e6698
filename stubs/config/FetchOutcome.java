// Stands in for the remote config library's fetch response.
package config;

public final class FetchOutcome {
}
