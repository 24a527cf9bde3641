package app.billing;

public final class AlwaysTrueFunction implements P1.l_2 {
    @Override
    public final Object c(Object obj) {
        if ((PurchaseState) obj == PurchaseState.PSPA) {
        }
        return true;
    }
}
