package app.purchase.callbacks;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasFactory extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ActivityCreationExtrasFactory(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    public final CreationExtras getCreationExtras() {
        return this.owner.getDefaultViewModelCreationExtras();
    }

    @Override
    public final Object invoke() {
        return getCreationExtras();
    }
}
