/*
 * Observer function that submits each PagingData it receives to the fragment's dataAdapter, using
 * the fragment's lifecycle. If dataAdapter has not been assigned yet, the call throws
 * UninitializedPropertyAccessException instead of dropping the data. A null emission fails
 * checkNotNull before submission.
 */
package app.ui.hilt;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshObserver extends Lambda implements Function1 {
    public final JackpotTipsChildFragment fragment;

    public RefreshObserver(JackpotTipsChildFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        PagingData pagingData = (PagingData) value;
        PagingDataAdapter adapter = this.fragment.dataAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
            throw null;
        }

        Lifecycle lifecycle = this.fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        Intrinsics.checkNotNull(pagingData);
        // Submitting with the lifecycle lets the adapter handle the data in step with the
        // fragment's lifecycle.
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
