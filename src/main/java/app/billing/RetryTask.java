/*
 * Runnable posted to the main Handler by BillingRepository. Mode 0 retries the billing connection,
 * and any other mode runs queryInAppPurchases.
 */
package app.billing;

public final class RetryTask implements Runnable {
    public final int mode;
    public final BillingRepository repository;

    public RetryTask(BillingRepository repo, int mode) {
        this.mode = mode;
        this.repository = repo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Because retryCount is static, the 20-attempt limit is shared by all
                // repositories; once it is reached, the connection is ended instead of retried.
                int i = BillingRepository.retryCount;
                BillingRepository repository = this.repository;
                if (i < 20) {
                    repository.getClass();
                    BillingRepository.retryCount++;
                    try {
                        // startConnection reports its result to the repository's h, which may post
                        // another RetryTask.
                        repository.billingClient.startConnection(repository);
                        return;
                    } catch (IllegalStateException e) {
                        repository.billingClient.endConnection();
                        repository.billingClient = null;
                        return;
                    }
                } else {
                    repository.billingClient.endConnection();
                    return;
                }
            default:
                this.repository.queryInAppPurchases();
                return;
        }
    }
}
