/*
 * Runs an asynchronous operation on a ParcelableList and returns its Task.
 */
package common.parcel;

import com.google.android.gms.tasks.Task;

public interface TaskExecutor {

    Task execute(ParcelableList parcelableList);

}
