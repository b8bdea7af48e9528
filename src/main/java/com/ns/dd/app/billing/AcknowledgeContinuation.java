/*
 * Runs as a resumable state machine that handles one purchase. It first checks the purchase's
 * product ids against a configured list, which sets or clears a shared VIP flag. If the flag ends
 * up set, it grants VIP access through the repository; otherwise it acknowledges the purchase with
 * the store client. The label field records where to resume: 1 after the grant and 2 after the
 * acknowledge status arrives. Most paths end by sending the product ids on the repository's sku
 * channel. A successful acknowledge (response code 0) first logs the ids and marks each one OWNED.
 */
package com.ns.dd.app.billing;

@app.core.DebugMetadata(c = "", f = "BillingRepository.kt", l = {741, 745}, m = "invokeSuspend")
public final class AcknowledgeContinuation extends app.core.SuspendLambda implements app.core.BiInvoker {
    public final app.core.Purchase purchase;
    // Mutable holder passed in by the creator. invokeSuspend sets and clears its value, so anyone
    // holding the same object sees the result of the product scan.
    public final app.core.MutableBoolean vipFlag;
    public final com.ns.dd.app.billing.BillingRepository repository;
    // 0 on first entry, 1 while waiting on grantVipAccess, and 2 while waiting on the acknowledge
    // status. Any other value makes invokeSuspend throw.
    public int label;

    public AcknowledgeContinuation(app.core.Purchase purchase, app.core.MutableBoolean vipFlag, com.ns.dd.app.billing.BillingRepository repository, app.core.Continuation2<? super AcknowledgeContinuation> completion) {
        super(2, (app.core.Continuation2) completion);
        this.purchase = purchase;
        this.vipFlag = vipFlag;
        this.repository = repository;
    }

    @Override
    public final app.core.Continuation2<app.core.UnitResult> create(java.lang.Object obj, app.core.Continuation2<?> continuation2) {
        // Builds a fresh instance with the same purchase, flag and repository, bound to the given
        // continuation. The first argument is ignored.
        return (app.core.Continuation2<app.core.UnitResult>) (app.core.Continuation2) new AcknowledgeContinuation(this.purchase, this.vipFlag, this.repository, (app.core.Continuation2) continuation2);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Creates a new instance instead of reusing this one, so each call starts at label 0. It
        // runs that instance at once with the unit result as its resume value.
        return new AcknowledgeContinuation(this.purchase, this.vipFlag, this.repository, (app.core.Continuation2) obj2).invokeSuspend(app.core.UnitResult.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        app.core.CoroutineState coroutineState = app.core.CoroutineState.COROUTINE_SUSPENDED;
        int i = this.label;
        com.ns.dd.app.billing.BillingRepository billingRepository = this.repository;
        app.core.Purchase purchase = this.purchase;
        java.lang.Object ackResult;
        // Leaving this block by break means the acknowledge result is in ackResult.
        acknowledged:
        {
            if (i == 0) {
                app.core.DeviceInfoUtils.throwOnFailure(obj);
                java.util.ArrayList<java.lang.String> productIdsList = purchase.getProductIds();
                java.util.Iterator<java.lang.String> productIdIterator = productIdsList.iterator();
                // A listed id sets the flag. An unlisted id seen while the flag is set clears it
                // and ends the scan. Example, starting from false with only A listed: ids [A, B]
                // give true, then false. Ids [B, A] leave the flag true, because B is seen while
                // the flag is still false.
                while (productIdIterator.hasNext()) {
                    java.lang.String productId = productIdIterator.next();
                    if (app.core.StringListConfig.list.contains(productId)) {
                        this.vipFlag.value = true;
                    } else if (this.vipFlag.value) {
                        app.core.StringDecoder.decode(new byte[]{}, new byte[]{});
                        boolean enabled = app.core.Flags2.enabled;
                        this.vipFlag.value = false;
                        break;
                    }
                }
                if (!this.vipFlag.value) {
                    // Acknowledge only when the purchase JSON has acknowledged explicitly false. A
                    // missing key defaults to true, and the method returns unit without
                    // acknowledging or sending ids.
                    if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
                        app.core.StoreClient adapter = billingRepository.billingClient;
                        if (adapter == null) {
                            app.core.Preconditions3.fail(app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        java.lang.String purchaseToken = purchase.getToken();
                        if (purchaseToken == null) {
                            throw new java.lang.IllegalArgumentException("Purchase token must be set");
                        }
                        app.core.TextBox textBox = new app.core.TextBox();
                        textBox.value = purchaseToken;
                        app.core.Preconditions3.requireNotNull(textBox, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // The label is set before the request starts, so a later resume delivers
                        // the ResponseStatus to the label 2 branch.
                        this.label = 2;
                        // This job receives the outcome. Each branch below, and the task and
                        // timeout callback, are given holder3 to pass a ResponseStatus to it.
                        app.core.ObjectPredicate predicate = app.core.DeviceInfoUtils.createCompletableJob(null, 1);
                        app.core.ProviderHolder3 holder3 = new app.core.ProviderHolder3(predicate);
                        app.core.BillingClientCore billingClientAdapter = (app.core.BillingClientCore) adapter;
                        // The not-ready, empty-token and unsupported cases each complete the job
                        // at once with a fixed status, without starting the acknowledge task.
                        if (!(billingClientAdapter.isReady())) {
                            app.core.ResponseStatus statusNotReady = app.core.TaskGlobals.NOT_READY;
                            app.core.ObjectPredicate<app.core.ResponseStatus> provider = holder3.provider;
                            app.core.Preconditions3.requireNotNull(statusNotReady, "");
                            provider.test(statusNotReady);
                        } else if (android.text.TextUtils.isEmpty(textBox.value)) {
                            app.core.Logs.warning("BillingClient", "Please provide a valid purchase token.");
                            app.core.ResponseStatus statusEmptyToken = app.core.TaskGlobals.EMPTY_TOKEN;
                            app.core.ObjectPredicate<app.core.ResponseStatus> provider = holder3.provider;
                            app.core.Preconditions3.requireNotNull(statusEmptyToken, "");
                            provider.test(statusEmptyToken);
                        } else if (!billingClientAdapter.subscriptionsSupported) {
                            app.core.ResponseStatus statusUnsupported = app.core.TaskGlobals.UNSUPPORTED;
                            app.core.ObjectPredicate<app.core.ResponseStatus> provider = holder3.provider;
                            app.core.Preconditions3.requireNotNull(statusUnsupported, "");
                            provider.test(statusUnsupported);
                        } else {
                            app.core.AcknowledgePurchaseTask task = new app.core.AcknowledgePurchaseTask(billingClientAdapter, textBox, holder3);
                            app.core.TimeoutCallback callback = new app.core.TimeoutCallback(holder3);
                            // The acknowledge task runs with a 30000 ms limit on the client's
                            // handler. TimeoutCallback also holds holder3 for the timeout case.
                            long timeout = 30000L;
                            android.os.Handler handler = billingClientAdapter.getHandler();
                            // A null return is treated as failure, and the client's error status
                            // completes the job instead.
                            if (billingClientAdapter.executeWithTimeout(task, timeout, callback, handler) == null) {
                                app.core.ResponseStatus errorResult = billingClientAdapter.getErrorResult();
                                app.core.ObjectPredicate<app.core.ResponseStatus> provider = holder3.provider;
                                app.core.Preconditions3.requireNotNull(errorResult, "");
                                provider.test(errorResult);
                            }
                        }

                        // Awaits the status. If it is already available it is used directly;
                        // otherwise the method suspends and later resumes at label 2.
                        ackResult = ((app.core.SuspendableSender) predicate).emit(this);
                        if (ackResult == coroutineState) {
                            return coroutineState;
                        }
                        break acknowledged;
                    }
                    return app.core.UnitResult.INSTANCE;
                }
                // VIP path: grant access, resuming at label 1 if that suspends, then fall through
                // to the sku channel send below.
                this.label = 1;
                java.lang.Object grantResult = com.ns.dd.app.billing.BillingRepository.grantVipAccess(billingRepository, purchase, this);
                if (grantResult == coroutineState) {
                    return coroutineState;
                }
            } else {
                // On resume, label 1 only rethrows a failure and goes on to the send. Label 2
                // takes the resumed value as the acknowledge status.
                if (i != 1) {
                    if (i != 2) {
                        throw new java.lang.IllegalStateException(app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    app.core.DeviceInfoUtils.throwOnFailure(obj);
                    ackResult = obj;
                    break acknowledged;
                }
                app.core.DeviceInfoUtils.throwOnFailure(obj);
            }
            app.core.SkuChannel skuChannel2 = billingRepository.skuChannel;
            java.util.ArrayList<java.lang.String> skuIdsToSend2 = purchase.getProductIds();
            app.core.Preconditions3.requireNotNull(skuIdsToSend2, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            skuChannel2.send(skuIdsToSend2);
            return app.core.UnitResult.INSTANCE;
        }
        // A non-zero response code leaves the products unmarked, but their ids are still sent on
        // the channel below.
        if (((app.core.ResponseStatus) ackResult).responseCode != 0) {
            app.core.StringDecoder.decode(new byte[]{}, new byte[]{});
            boolean enabled = app.core.Flags2.enabled;
        } else {
            java.lang.String tag = app.core.StringDecoder.decode(new byte[]{}, new byte[]{});
            java.lang.String message = app.core.StringDecoder.decode(new byte[]{}, new byte[]{});
            java.util.ArrayList<java.lang.String> productIds = purchase.getProductIds();
            app.core.Preconditions3.requireNotNull(productIds, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            app.core.Analytics.log(tag, message, app.core.Lists.joinToString(productIds, null, null, null, 0, null, null, 63));
            // Each product id moves to OWNED in the repository before the ids are sent.
            for (java.lang.String nextSkuId : purchase.getProductIds()) {
                app.core.Preconditions3.requireNotNull(nextSkuId, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
                com.ns.dd.app.billing.BillingRepository.updateSkuState(billingRepository, nextSkuId, com.ns.dd.app.billing.BillingRepository.SkuState.OWNED);
            }
        }
        app.core.SkuChannel skuChannel = billingRepository.skuChannel;
        java.util.ArrayList<java.lang.String> skuIdsToSend = purchase.getProductIds();
        app.core.Preconditions3.requireNotNull(skuIdsToSend, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        skuChannel.send(skuIdsToSend);
        return app.core.UnitResult.INSTANCE;
    }
}
