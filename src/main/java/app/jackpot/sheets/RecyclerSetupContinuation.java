package app.jackpot.sheets;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;
import common.UnitValue;
import continuation.ContinuationRef;
import databinding.FragmentJackpotsChildBinding;
import functions.Func2;
import app.ui.hilt.KotlinIntrinsics;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollLinearLayoutManager;
import scopes.CoroutineScopeHandle;
import suspending.SuspendingLambda;
import suspension.CoroutineMarkers;

/**
 * Coroutine body that attaches a layout manager and the data adapter to the fragment's recycler
 * view. It never suspends.
 */
public final class RecyclerSetupContinuation extends SuspendingLambda implements Func2 {
    public final PrisatiaChildFragment fragment;

    public RecyclerSetupContinuation(PrisatiaChildFragment prisatiaChildFragment, ContinuationRef continuation) {
        super(2, continuation);
        this.fragment = prisatiaChildFragment;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new RecyclerSetupContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns Unit, never the suspension marker.
        RecyclerSetupContinuation continuation = (RecyclerSetupContinuation) create((CoroutineScopeHandle) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view is touched.
        ResultChecks.throwOnFailure(result);
        FragmentJackpotsChildBinding viewBinding = (FragmentJackpotsChildBinding) this.fragment.binding;
        // The binding is null when no view exists. In that case no layout manager is set.
        if (viewBinding != null) {
            recyclerView = viewBinding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.fragment.X()));
        }
        // The binding is read again, so a view that disappears between steps skips the adapter
        // step too.
        FragmentJackpotsChildBinding viewBinding2 = (FragmentJackpotsChildBinding) this.fragment.binding;
        if (viewBinding2 != null) {
            recyclerView2 = viewBinding2.recyclerView;
        } else {
            recyclerView2 = null;
        }
        if (recyclerView2 != null) {
            ItemAdapter itemAdapter = this.fragment.dataAdapter;
            // dataAdapter must be initialised before this runs. Otherwise an
            // uninitialised-property exception is thrown.
            if (itemAdapter != null) {
                recyclerView2.setAdapter(itemAdapter);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }
        }
        return UnitValue.INSTANCE;
    }
}
