package app.jackpot.sheets;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentPrisatiaChildBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollLinearLayoutManager;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

/**
 * Coroutine body that attaches a layout manager and the data adapter to the fragment's recycler
 * view. It never suspends.
 */
public final class RecyclerSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrisatiaChildFragment fragment;

    public RecyclerSetupContinuation(PrisatiaChildFragment prisatiaChildFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = prisatiaChildFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecyclerSetupContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns Unit, never the suspension marker.
        RecyclerSetupContinuation continuation = (RecyclerSetupContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        FragmentPrisatiaChildBinding viewBinding = (FragmentPrisatiaChildBinding) this.fragment.binding;
        // The binding is null when no view exists. In that case no layout manager is set.
        if (viewBinding != null) {
            recyclerView = viewBinding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireActivity()));
        }
        // The binding is read again, so a view that disappears between steps skips the adapter
        // step too.
        FragmentPrisatiaChildBinding viewBinding2 = (FragmentPrisatiaChildBinding) this.fragment.binding;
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
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
