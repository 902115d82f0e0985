/*
 * Completes a TaskCompletionSource with the installation id once an entry is unregistered,
 * registered or errored, returning true; an entry in any other state returns false, and
 * handleException returns false for every exception.
 */
package app.ui2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationResultCallback implements ResultHandler {
	public final TaskCompletionSource taskSource;

	public InstallationResultCallback(TaskCompletionSource taskCompletionSource) {
		this.taskSource = taskCompletionSource;
	}

	@Override
	public final boolean handleException(Exception exc) {
		return false;
	}

	@Override
	public final boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry) {
		if (!persistedInstallationEntry.isUnregistered() &&
				!persistedInstallationEntry.isRegistered() &&
				!persistedInstallationEntry.isErrored()) {
			return false;
		}
		// trySetResult leaves an already completed task unchanged, so a later entry cannot replace
		// the first id.
		taskSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
		return true;
	}
}
