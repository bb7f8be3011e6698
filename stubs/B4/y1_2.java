// Stands in for the measurement job service's host, told when a job is finished.
package B4;

import android.app.job.JobParameters;

public interface y1_2 {
    void b(JobParameters params);
}
