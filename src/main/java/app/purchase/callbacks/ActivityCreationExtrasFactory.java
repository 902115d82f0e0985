/*
 * Supplies a ComponentActivity's default ViewModel creation extras through a zero-argument Kotlin
 * function object, so any caller that takes a Function0 can fetch them on demand. invoke forwards
 * to getCreationExtras, which asks the owning activity for the extras on every call and caches
 * nothing. Both methods switch on kind, but every branch does the same thing, so the result never
 * depends on kind.
 */
package app.purchase.callbacks;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasFactory extends Lambda implements Function0 {
    /**
     * Branch selector shared by both switches. Values 0 to 9 and any other int, negatives
     * included, all reach the same call, so no value is rejected.
     */
    public final int kind;
    public final ComponentActivity owner;

    public ActivityCreationExtrasFactory(ComponentActivity owner, int kind) {
        // Arity 0 is passed to Lambda to match Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each call asks the owner for its default creation extras again, so the result reflects the
     * activity as it is at the moment of the call.
     */
    public final CreationExtras getCreationExtras() {
        switch (kind){
            case 0:{
               return this.owner.getDefaultViewModelCreationExtras();
            }
           case 1:{
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 2:{
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 3:{
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 4:{
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 5:{
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 6: {
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 7: {
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 8: {
               return this.owner.getDefaultViewModelCreationExtras();
           }
           case 9: {
               return this.owner.getDefaultViewModelCreationExtras();
           }
            default:{
                return this.owner.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls getCreationExtras, so the Object returned here is always the owner's
        // CreationExtras.
        switch (kind){
            case 0:{
               return getCreationExtras();
            }
           case 1:{
               return getCreationExtras();
           }
           case 2:{
               return getCreationExtras();
           }
           case 3:{
               return getCreationExtras();
           }
           case 4:{
               return getCreationExtras();
           }
           case 5:{
               return getCreationExtras();
           }
           case 6: {
               return getCreationExtras();
           }
           case 7: {
               return getCreationExtras();
           }
           case 8: {
               return getCreationExtras();
           }
           case 9: {
               return getCreationExtras();
           }
            default:{
                return getCreationExtras();
            }
        }

    }
}
