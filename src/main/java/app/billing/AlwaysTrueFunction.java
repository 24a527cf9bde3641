package app.billing;

public final class AlwaysTrueFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (PurchaseState) obj == PurchaseState.PSPA;
    }
}
