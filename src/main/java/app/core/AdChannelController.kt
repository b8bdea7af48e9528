/*
 * Manages a placement's ad sources. It builds one AdPool per configured channel and adds the
 * per-channel timeouts into one overall budget. load and preload first check the network, SDK
 * initialization and blocking. Then they either report an ad that is already cached or launch
 * refreshChannels. refreshChannels goes through the channels in order, starts fetches on empty
 * ones and polls each one until it has an ad, stops loading or times out. The outcome goes once to
 * the AdResultHandler held in currentHandler, and lastError records the latest outcome as a
 * string.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import app.core.ActivityLifecycleListener as AdChannel
import app.core.AdError4 as AdError
import app.core.AdErrorException as AdLoadException
import app.core.ChangeListener as AdChannelHandler
import kotlinx.coroutines.Dispatchers.Default as DefaultDispatchers
import kotlinx.coroutines.GlobalScope as AppScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class AdChannelController<T : AdChannel>(
    val context: Context,
    val placementConfig: PlacementConfig,
    val maxChannels: Int,
    val channelFactory: AdLoaderFactory<T>
) : AdPool.AdChannelListener() {
    val tag: String = AdChannelController::class.java.simpleName + "@" + placementConfig.placementId
    /**
     * The list order is the config order, which sets priority in both refreshChannels and popAd;
     * the list is read from a background coroutine.
     */
    val channels = CopyOnWriteArrayList<AdPool<out T>>()
    /**
     * This is the looper of the constructing thread, or null if that thread has none, in which
     * case load falls back to the main looper.
     */
    val looper: Looper? = Looper.myLooper()
    /**
     * Only one waiting caller is kept: a later load replaces it, and refreshChannels takes it with
     * getAndSet(null) so it is answered once.
     */
    val currentHandler = AtomicReference<AdResultHandler?>()
    var totalTimeout = 0L

    var lastError = "NONE"

    init {
        totalTimeout = 0L
        placementConfig.configs.forEach { channelConfig ->
            val timeout =
                placementConfig.timeouts[channelConfig.type.weight] ?: 5000L
            totalTimeout += timeout
            // the first channel takes the cache slots beyond one per channel
            val cacheLimit = (if (placementConfig.configs.isEmpty()) {
                1
            } else {
                maxChannels.coerceAtLeast(1).let {
                    if (it >= placementConfig.configs.size && it > 5) 5 else it
                }.run {
                    val size = placementConfig.configs.size
                    // The match is by equality with configs[0], so a later config equal to it also
                    // gets the larger limit.
                    if (size >= 1 && this > size && placementConfig.configs[0] == channelConfig) {
                        (this - (size - 1))
                    } else {
                        1
                    }
                }
            })
            // A null from the factory adds no channel, but its timeout stays in totalTimeout.
            channelFactory.createAd(context, channelConfig, timeout, cacheLimit)?.run {
                listener = this@AdChannelController
                channels.add(this)
            }
        }
        lastError = "NONE"
    }

    @JvmOverloads
    fun load(channelAdHandler: AdChannelHandler? = null, handler: Handler? = null) {
        val resultHandler = AdResultHandler(looper ?: Looper.getMainLooper(), channelAdHandler, tag)
        // The checks run in this order and each fails at once; blocking reports INTERNAL_ERROR
        // while lastError reads AD_BLOCKING.
        when {
            !NetworkUtils.isNetworkAvailable(context) -> {
                lastError = "NETWORK_ERROR"
                resultHandler.onFailed(AdError.NETWORK_ERROR)
            }
            !ActivityRegistry.instance.initialized -> {
                lastError = "SDK_NOT_READY"
                resultHandler.onFailed(AdError.SDK_NOT_READY)
            }
            ActivityRegistry.instance.config.isBlocked() -> {
                lastError = "AD_BLOCKING"
                resultHandler.onFailed(AdError.INTERNAL_ERROR)
            }
            usableCount() > 0 -> {
                // Message 0 means success, which is the same signal refreshChannels sends when a
                // channel fills.
                resultHandler.obtainMessage(0).sendToTarget()
            }
            else -> {
                // The handler is stored before the job is checked, so a refresh already in flight
                // will answer this caller instead of the earlier one.
                currentHandler.set(resultHandler)
                if (refreshJob?.isActive == true) {
                    lastError = "AD_LOADING"
                } else {
                    // This clears the counters that refreshChannels requires to be zero before it
                    // starts a fetch.
                    resetChannels()
                    refreshChannels(false)
                }
            }
        }
    }

    fun resetChannels() {
        lastError = "NONE"
        for (channel in channels) {
            channel.timedOut = false
            channel.loading = false
            channel.maxRetries = 0
            channel.retryCount.set(0)
        }
    }

    fun usableCount(): Int {
        // While blocked, nothing counts as usable, even if ads are cached.
        if (ActivityRegistry.instance.config.isBlocked()) return 0
        return channels.sumOf { it.cacheSize() }
    }

    fun hasPendingChannel(): Boolean {
        return channels.any { it.loading }
    }

    fun popAd(): T? {
        try {
            if (ActivityRegistry.instance.config.isBlocked()) return null
            // first throws when no channel has a cached ad, and the catch below turns that into
            // IllegalStateException.
            val channel = channels.first {
                it.cacheSize() > 0
            }
            var ad: T? = null
            // skip expired ads
            while (true) {
                // Expired ads are removed for good; only this channel is drained, so if all of its
                // ads have expired the result is null even if later channels hold ads.
                val next = channel.cache.poll() ?: break
                if (!next.isExpired()) {
                    ad = next
                    break
                }
            }
            Throwable()
            // A refill starts after every pop, even a null one, and answers any handler still
            // stored by load.
            refreshChannels(true)
            return ad
        } catch (e: Exception) {
            throw IllegalStateException("no ad cached, call this method after you check usableCount > 0")
        }
    }

    var refreshJob: Job? = null
    fun refreshChannels(triggerFetch: Boolean) {
        // Each call launches a new job and overwrites refreshJob without cancelling the previous
        // one.
        refreshJob = AppScope.launch(DefaultDispatchers) {
            try {
                // The whole pass is bounded; for example, two channels of 5000 ms give 11000 ms,
                // and on expiry the catch below reports TIMEOUT.
                withTimeout(totalTimeout + 1000L) {
                    var loaded = false
                    for (channel in channels) {
                        if (!isActive) break
                        if (channel.cacheSize() <= 0) {
                            // A channel with cacheLimit 0 is reported as misconfigured and is
                            // never fetched.
                            if (channel.cacheLimit == 0) {
                                channel.onItemLoaded(DeviceInfoUtils.createFailure(InvalidConfigException("cacheSize is 0")))
                            } else {
                                // ALREADY_LOADING is reported, but the checks below still run for
                                // this channel.
                                if (channel.loading) {
                                    channel.onItemLoaded(DeviceInfoUtils.createFailure(AdLoadException(AdError.ALREADY_LOADING)))
                                }
                                if (!NetworkUtils.isNetworkAvailable(channel.context)) {
                                    channel.onItemLoaded(DeviceInfoUtils.createFailure(AdLoadException(AdError.NETWORK_ERROR)))
                                } else if (ActivityRegistry.instance.config.isBlocked()) {
                                    channel.onItemLoaded(DeviceInfoUtils.createFailure(AdLoadException(AdError.INTERNAL_ERROR)))
                                } else {
                                    val blockConfig = ActivityRegistry.instance.blockConfig
                                    val channelConfig = channel.channelConfig
                                    val blockKey = blockConfig.blockKey
                                    // Blocked types are looked up by channel name first and then
                                    // by the current blockKey.
                                    val blockedTypes =
                                        blockConfig.channelBlocks[channelConfig.channelName]?.blockedTypes?.get(blockKey)
                                    if (blockedTypes?.contains(channelConfig.type) == true) {
                                        channel.onItemLoaded(DeviceInfoUtils.createFailure(AdLoadException(AdError.FACTORY.create("b error"))))
                                    } else if (channel.maxRetries == 0 && channel.retryCount.get() == 0) {
                                        channel.loading = true
                                        // For example, cacheLimit 3 with an empty cache starts 3
                                        // fetches, which leaves maxRetries at 3.
                                        val missing = channel.cacheLimit - channel.cacheSize()
                                        for (i in 0 until missing) {
                                            channel.maxRetries++
                                            channel.fetchAd()
                                        }
                                    } else {
                                        ActivityRegistry.logger.logError(
                                            "ChannelError",
                                            mapOf("request" to channel.label, "resp" to channel.label)
                                        )
                                    }
                                }
                            }
                        }
                        // wait in steps of at most 10 ms until the channel has an ad, stops loading or times out
                        var waited = 0L
                        // With timeoutMs 25 the steps are 10, 10 and 5, so waited ends at exactly
                        // 25; a channel that is not loading skips the wait.
                        while (waited < channel.timeoutMs && channel.loading) {
                            val step = if (10 + waited <= channel.timeoutMs) 10L else channel.timeoutMs - waited
                            delay(step)
                            waited += step
                            if (channel.cacheSize() > 0 || !channel.loading) break
                        }
                        // With timeoutMs 0 this is true at once, so the channel is marked timed
                        // out even if it never waited.
                        if (waited >= channel.timeoutMs) {
                            channel.timedOut = true
                            channel.onItemLoaded(DeviceInfoUtils.createFailure(AdLoadException(AdError.TIMEOUT)))
                        }
                        // The first channel that yields an ad ends the pass, and later channels
                        // are not fetched.
                        if (channel.cacheSize() > 0) {
                            loaded = true
                            break
                        }
                    }
                    // When nobody is waiting, as after preload, the handler is null and only
                    // lastError changes.
                    val backupHandler = currentHandler.getAndSet(null)
                    when {
                        loaded -> {
                            backupHandler?.obtainMessage(0)?.sendToTarget()
                        }
                        // This holds when no channels exist, so an empty placement reports
                        // TIMEOUT; timedOut flags are cleared only by resetChannels.
                        channels.all { it.timedOut } -> {
                            backupHandler?.onFailed(AdError.TIMEOUT)
                            lastError = "TIME_OUT"
                        }
                        else -> {
                            backupHandler?.onFailed(AdError.NO_FILL)
                            lastError = "NO_FILL"
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                lastError = "TIME_OUT"
                currentHandler.getAndSet(null)?.onFailed(AdError.TIMEOUT)
            }
        }
    }

    fun clearHandler(channelAdHandler: AdChannelHandler) {
        currentHandler.get()?.run {
            // Only the stored handler that wraps this same listener is dropped, and any other
            // waiting caller is kept.
            if (handler == channelAdHandler) {
                currentHandler.set(null)
            }
        }
    }

    /**
     * preload repeats load's checks without a caller; if a handler is already stored by load, it
     * still receives this refresh's outcome.
     */
    fun preload() {
        when {
            !NetworkUtils.isNetworkAvailable(context) -> {
                ActivityRegistry.logger.logEvent(
                    "PRELOAD_FAILED",
                    mapOf("sid" to placementConfig.placementId, "reason" to "NoNetwork")
                )
                lastError = "NETWORK_ERROR"
            }
            !ActivityRegistry.instance.initialized -> {
                lastError = "SDK_NOT_READY"
            }
            ActivityRegistry.instance.config.isBlocked() -> {
                lastError = "AD_BLOCKING"
            }
            // An ad is already cached, so nothing is done.
            usableCount() > 0 -> {}
            refreshJob?.isActive == true -> {
                lastError = "AD_LOADING"
            }
            else -> {
                resetChannels()
                refreshChannels(true)
            }
        }
    }

    /**
     * Nothing happens here, because refreshChannels notices new ads by polling cacheSize.
     */
    override fun onAdAdded(channel: AdPool<*>) {
    }

    override fun onAdFailed(channel: AdPool<*>, adError: AdError) {
        super.onAdFailed(channel, adError)
    }
}
