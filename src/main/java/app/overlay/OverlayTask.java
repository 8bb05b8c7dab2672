/*
 * Wraps one of many jobs in a single Runnable. Each constructor stores its argument in object1
 * together with a fixed taskId, and run() switches on taskId to cast object1 back and do that job.
 * The jobs include an in-app preview link check, draining a CSI event queue, polling video preload
 * progress, building ad inspector JSON, notifying load listeners and syncing asset pack versions.
 * Several jobs post a new OverlayTask to AdUtil.i, so the class chains its own follow-up work. Any
 * throwable that escapes a job is rethrown unchecked from run().
 */
package app.overlay;

import adcore.AdInfo;
import adcore.HandlerTask;
import adcore.AdLoadNotifier;
import adcore.VideoStreamCache;
import adcore.AdInspector;
import adcore.AdRequester;
import app.ads.sdk.AdConfig;
import adcore.CompletionNotifier;
import adcore.InspectorReporter;
import adcore.JsBridge;
import adcore.FrameCallbackTask;
import adcore.VideoViewClient;
import adcore.PendingNotifier;
import app.ads.sdk.Flag;
import adcore.ClickHandler;
import adcore.UpdateHandler;
import adcore.ClickForwarder;
import app.ads.sdk.Flags;
import adcore.PlayerCounters;
import adcore.PreloadTask;
import adcore.PreloadTaskRegistry;
import adcore.StateNotifier;
import adcore.AdLoadListener;
import adcore.CsiReport;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.VideoViewListener;
import com.google.android.gms.internal.ads.AdVideoView;
import com.google.android.gms.internal.ads.AdLoadTask;
import com.google.android.gms.internal.ads.MediaPeriod;
import com.google.android.gms.internal.ads.ClosingOverlayAd;
import com.google.android.gms.internal.ads.AdListenerLoadTask;
import com.google.android.gms.internal.ads.ClickableAdView;
import com.google.android.gms.internal.ads.CsiReporter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.tasks.AdLogger;
import app.ads.tasks.AdSettings;

import assetpacks.PackCallbacks;
import assetpacks.PackFileManager;
import assetpacks.PackInfo;
import assetpacks.PackService;
import assetpacks.PackStorage;

import callbacks.StorageListener;

import app.media.MultiTypeHandler;

import playtasks.CompletionListener;
import playtasks.ListenerEntry;
import playtasks.PendingTask;

import app.res.AdHelpers;

import services.AdServices;

import wrappers.ObjectWrapper;

public final class OverlayTask implements Runnable  {
	/**
	 * Ids do not follow constructor order, and each must match a case in run(); PackFileManager's
	 * id 21 has no case of its own and is handled by the default branch.
	 */
	public OverlayTask(OverlayActivity overlay){
		this.object1 = overlay;
		taskId = 0;
	}

	public OverlayTask(app.ads.tasks.PreviewGestureHandler task){
		object1 = task;
		taskId = 1;
	}

	public OverlayTask(HandlerTask task){
		object1 = task;
		taskId = 2;
	}

	public OverlayTask(MultiTypeHandler handler){
		object1 = handler;
		taskId = 3;
	}

	public OverlayTask(FrameCallbackTask task){
		object1 = task;
		taskId = 4;
	}

	public OverlayTask(CsiReporter reporter){
		object1 = reporter;
		taskId = 5;
	}

	public OverlayTask(VideoViewClient client){
		object1 = client;
		taskId = 6;
	}

	public OverlayTask(AdVideoView videoView){
		object1 = videoView;
		taskId = 7;
	}

	public OverlayTask(VideoStreamCache playerCache){
		object1 = playerCache;
		taskId = 8;
	}

	public OverlayTask(ClosingOverlayAd closingAd){
		object1 = closingAd;
		taskId = 9;
	}

	public OverlayTask(AdLoadNotifier notifier){
		object1 = notifier;
		taskId = 10;
	}

	public OverlayTask(UpdateHandler updatingHandler){
		object1 = updatingHandler;
		taskId = 11;
	}

	public OverlayTask(CompletionNotifier notifier){
		object1 = notifier;
		taskId = 15;
	}

	public OverlayTask(PendingNotifier notifier){
		object1 = notifier;
		taskId = 12;
	}

	public OverlayTask(InspectorReporter reportTask){
		object1 = reportTask;
		taskId = 13;
	}

	public OverlayTask(AdRequester requester){
		object1 = requester;
		taskId = 14;
	}

	public OverlayTask(StateNotifier notifier){
		object1 = notifier;
		taskId = 16;
	}

	public OverlayTask(ClickHandler clickHandler){
		object1 = clickHandler;
		taskId = 19;
	}

	public OverlayTask(AdLoadTask loadTask){
		object1 = loadTask;
		taskId = 17;
	}

	public OverlayTask(AdListenerLoadTask loadTask){
		object1 = loadTask;
		taskId = 18;
	}

	public OverlayTask(MediaPeriod period){
		object1 = period;
		taskId = 20;
	}

		public OverlayTask(PackFileManager fileManager){
			object1 = fileManager;
			taskId = 21;
		}

	@Override
	public final void run() {
		try {
			// Only the preload case reads hasProgress; it is cleared when no bytes have been
			// downloaded yet.
			boolean hasProgress = true;
			switch(taskId){
			case 0:
				((OverlayActivity)object1).runPendingTask();
				return;
			case 1:
				{
					// Asks PreviewManager whether this device is linked for in-app creative
					// preview, then shows a message or calls c according to the returned status.
					app.ads.tasks.PreviewGestureHandler handler = (app.ads.tasks.PreviewGestureHandler) object1;
					AdServices adServices = AdServices.instance;
					com.google.android.gms.ads.internal.util.PreviewManager previewManager = adServices.previewManager;
					Context context = handler.context;
					String content = handler.content;
					String url = handler.url;
					Flag<String> urlFlag = Flags.inAppPreviewUrl;
					AdConfig registry = AdConfig.instance;
					// The string built by k from the inAppPreviewUrl flag, content and url is
					// passed to j, and j's string result is parsed below; an empty result counts
					// as not linked.
					String response = com.google.android.gms.ads.internal.util.PreviewManager.j(context,
							previewManager.k(context, registry.flags.get(urlFlag), content, url).toString(), url);
					int result;
					// The labelled blocks pick result: leaving through linked keeps 1, while an
					// empty response or malformed JSON falls to the assignment of 0.
					linked: {
						notLinked: {
							if (!TextUtils.isEmpty(response)) {
								String trimmed = response.trim();
								String gct;
								try {
									JSONObject object = new JSONObject(trimmed);
									gct = object.optString("gct");
									// status is stored before the flag check, so the branching
									// after the blocks sees it even with the inspector flag off.
									previewManager.f = object.optString("status");
									Flag<Boolean> inspectorFlag = Flags.adInspectorEnabled;
									if (registry.flags.get(inspectorFlag).booleanValue()) {
										boolean isLinked;
										// Status 0 or 2 counts as linked; the content is then
										// saved to settings, and an empty string is saved instead
										// when the device is not linked.
										if (!"0".equals(previewManager.f) && !"2".equals(previewManager.f)) {
											isLinked = false;
										} else {
											isLinked = true;
										}
										previewManager.f(isLinked);
										AdSettings settings = adServices.appState.getSettings();
										String value = isLinked ? content : "";
										((com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings) settings).j(value);
									}
								} catch (JSONException e) {
									AdLogger.warn("Fail to get in app preview response json.", e);
									break notLinked;
								}
								// gct is written under the lock on previewManager.a.
								synchronized (previewManager.a) {
									previewManager.c = gct;
									result = 1;
									break linked;
								}
							}
							AdLogger.debug("Not linked for in app preview.");
						}
						result = 0;
					}
					// Result 0 shows the system-error message; otherwise the stored status picks
					// the message, and a status other than 0, 1 or 2 shows nothing.
					if (result == 0) {
						previewManager.i(context, "In-app preview failed to load because of a system error. Please try again later.",
								true, true);
					} else if ("2".equals(previewManager.f)) {
						AdLogger.debug("Creative is not pushed for this device.");
						previewManager.i(context, "There was no creative pushed from DFP to the device.", false, false);
					} else if ("1".equals(previewManager.f)) {
						AdLogger.debug("The app is not linked for creative preview.");
						previewManager.c(context, content, url);
					} else if ("0".equals(previewManager.f)) {
						AdLogger.debug("Device is linked for in app preview.");
						previewManager.i(context, "The device is successfully linked for creative preview.", false, true);
					}
					return;
				}
				case 2:
					{
						HandlerTask task = (HandlerTask) object1;
						task.execute();
						return;
					}
			case 3:
					break;
				case 4:
					{
						// Reschedules itself on every run until stopped is set, so it keeps
						// repeating on its scheduler.
						FrameCallbackTask task = (FrameCallbackTask) object1;
						if (!task.stopped) {
							task.scheduler.schedule(task);
						}
						break;
					}
				case 5:
					{
						// Takes CsiEvents from queue a in an endless loop; only an interrupt ends
						// the job, so it holds whatever thread runs it.
						CsiReporter reporter = (CsiReporter) object1;
						while (true) {
							com.google.android.gms.internal.ads.CsiEvent event;
							CsiReport report;
							try {
								event = reporter.a.take();
								report = event.b();
							} catch (InterruptedException e) {
								AdLogger.warn("CsiReporter:reporter interrupted", e);
								return;
							}
							// Reports with an empty url are dropped; for the rest, a merges the
							// reporter's defaults with the event's params and b receives the
							// result with the report.
							if (!TextUtils.isEmpty(report.url)) {
								LinkedHashMap<String, String> defaults = reporter.b;
								Map<String, String> params;
								synchronized (event.c) {
									AdServices.instance.appState.checkState();
									params = event.b;
								}
								reporter.b(reporter.a(defaults, params), report);
							}
						}
					}
				case 6:
					{
						// A set listener is treated as an AdVideoView: m.b() runs here, and the
						// surfaceCreated event is posted as a case 7 task to AdUtil.i instead of
						// being fired inline.
						VideoViewListener listener = ((VideoViewClient) object1).videoListener;
						if (listener != null) {
							AdVideoView view = (AdVideoView) listener;
							view.m.b();
							com.google.android.gms.ads.internal.util.AdUtil.i.post(new OverlayTask(view));
						}
						return;
					}
				case 7:
					{
						AdVideoView view = (AdVideoView) object1;
						view.c("surfaceCreated", new String[0]);
						return;
					}
				case 8:
					{
						// Polls one video preload. Each run checks timeout, abort, stop and player
						// state under the cache lock and reports new progress, then either
						// finishes, fails, or reposts itself after preloadPollIntervalMs.
						VideoStreamCache cache = (VideoStreamCache) object1;
						String cacheKey = VideoStreamCache.toCacheKey(cache.url);
						String errorType = "error";
						finished: {
							AdConfig pollRegistry;
							poll: {
								try {
									Flag<Long> timeoutFlag = Flags.preloadTimeoutSeconds;
									AdConfig registry = AdConfig.instance;
									// The timeout flag is in seconds: a value of 30 becomes 30000
									// ms, which is compared with the time elapsed since
									// cache.startTime.
									long timeoutMs = registry.flags.get(timeoutFlag).longValue() * 1000L;
									Flag<Integer> bufferFlag = Flags.preloadBufferThreshold;
									long bufferThreshold = registry.flags.get(bufferFlag).intValue();
									Flag<Boolean> statsFlag = Flags.reportExtraStats;
									boolean reportStats = registry.flags.get(statsFlag).booleanValue();
									Throwable failure;
									synchronized (cache) {
										long now = AdServices.instance.clock.currentTimeMillis();
										long startTime = cache.startTime;
										// Each failing check sets errorType and failure and then
										// leaves the failed block to be thrown below; a stop
										// request ends quietly through finished with no error
										// reported.
										failed: {
											if (now - startTime <= timeoutMs) {
												if (!cache.abortRequested) {
													if (cache.stopped) {
														break finished;
													}
													if (cache.player.isActive()) {
														long totalBytes = cache.player.getTotalBytes();
														pollRegistry = registry;
														// When totalBytes is not above 0, no progress is
														// reported and the task only reschedules.
														if (totalBytes > 0L) {
															long downloadedBytes = cache.player.getBytesDownloaded();
															// Progress is reported only when the byte count
															// changed since the last report, and
															// lastReportedBytes is updated only after p
															// succeeds, so a failed report is retried on the
															// next poll.
															if (downloadedBytes != cache.lastReportedBytes) {
																if (downloadedBytes <= 0L) {
																	hasProgress = false;
																}
																String url = cache.url;
																// Without reportExtraStats, the three network
																// figures are passed as -1.
																long networkBytes = reportStats ? cache.player.getNetworkBytes() : -1L;
																long networkTime = reportStats ? cache.player.getNetworkTime() : -1L;
																long cachedBytes = reportStats ? cache.player.getCachedBytes() : -1L;
																int activeCount = PlayerCounters.activeCount();
																int totalCount = PlayerCounters.totalCount();
																try {
																	cache.p(url, cacheKey, downloadedBytes, totalBytes, hasProgress,
																			networkBytes, networkTime, cachedBytes, activeCount, totalCount);
																	cache.lastReportedBytes = downloadedBytes;
																} catch (Throwable e) {
																	failure = e;
																	break failed;
																}
															}
															// A finished download, for example 5000 of 5000
															// bytes, is reported through q and ends polling.
															if (downloadedBytes >= totalBytes) {
																try {
																	cache.q(cache.url, cacheKey, totalBytes);
																	break finished;
																} catch (Throwable e) {
																	failure = e;
																	break failed;
																}
															}
															try {
																// Enough buffer also ends polling, but only once
																// some bytes have arrived: 2000 buffered against a
																// threshold of 1000 with 0 downloaded keeps polling.
																if (cache.player.getBufferedAmount() >= bufferThreshold && downloadedBytes > 0L) {
																	break finished;
																}
															} catch (Throwable e) {
																failure = e;
																break failed;
															}
														}
														break poll;
													}
													errorType = "exoPlayerReleased";
													failure = new IOException("ExoPlayer was released during preloading.");
												} else {
													errorType = "externalAbort";
													failure = new IOException("Abort requested before buffering finished. ");
												}
											} else {
												errorType = "downloadTimeout";
												failure = new IOException(new StringBuilder(47)
														.append("Timeout reached. Limit: ").append(timeoutMs).append(" ms")
														.toString());
											}
										}
									}
									// Reached only from a break out of failed; the catch just
									// below then handles these failures and any exception from the
									// flag reads along one path.
									throw failure;
								} catch (Exception e) {
									String reason = errorType;
									String url = cache.url;
									String message = e.getMessage();
									// The capacity adds 34, the combined length of the two fixed
									// text pieces, to the url and message lengths; String.valueOf
									// turns a null into "null", so neither length call throws.
									int urlLength = String.valueOf(url).length();
									int messageLength = String.valueOf(message).length();
									AdLogger.info(new StringBuilder(urlLength + 34 + messageLength).append("Failed to preload url ")
											.append(url).append(" Exception: ").append(message).toString());
									AdServices.instance.appState.reportException(e, "VideoStreamExoPlayerCache.preload");
									cache.a();
									String description = VideoStreamCache.describeError(reason, e);
									cache.r(cache.url, cacheKey, reason, description);
									break finished;
								}
							}
							// still buffering: check again later
							Flag<Long> intervalFlag = Flags.preloadPollIntervalMs;
							long interval = pollRegistry.flags.get(intervalFlag).longValue();
							// Reposts a fresh case 8 task after the interval instead of looping,
							// so the handler is free between polls.
							com.google.android.gms.ads.internal.util.AdUtil.i.postDelayed(new OverlayTask(cache), interval);
							return;
						}
						// Every outcome except a repost (done, buffered, stopped or failed)
						// removes the preload task from the registry.
						PreloadTaskRegistry preloadRegistry = AdServices.instance.preloadRegistry;
						PreloadTask task = cache.preloadTask;
						preloadRegistry.tasks.remove(task);
						return;
					}
				case 9:
					{
						ClosingOverlayAd signalsAd = (ClosingOverlayAd) object1;
						signalsAd.a.K();
						OverlayActivity overlay = signalsAd.a.G();
						if (overlay != null) {
							overlay.rootLayout.removeView(overlay.contentView);
							overlay.restoreLayout(true);
						}
						return;
					}
				case 10:
					{
						AdLoadNotifier notifier = (AdLoadNotifier) object1;
						AdLoadListener listener = notifier.adConfig.loadListener;
						if (listener != null) {
							try {
								// lets the compiler accept the RemoteException handler below
								if (false) {
									throw (RemoteException) null;
								}
								// A RemoteException from the listener is logged and not rethrown.
								AdInfo info = notifier.adSource.getAdInfo();
								Context context = notifier.context;
								listener.notifyAdLoad(info, new ObjectWrapper<>(context));
							} catch (RemoteException e) {
								AdLogger.error("RemoteException when notifyAdLoad is called", e);
							}
						}
						return;
					}
				case 11:
					((UpdateHandler) object1).updating = false;
					return;
				case 12:
					((PendingNotifier) object1).notifyPending();
					return;
				case 13:
					{
						// Builds the inspector's JSON snapshot under the inspector's lock and
						// publishes it to the page as window.inspectorInfo.
						InspectorReporter reporter = (InspectorReporter) object1;
						JsBridge bridge = reporter.bridge;
						AdInspector inspector = reporter.inspector;
						JSONObject object;
						synchronized (inspector) {
							object = new JSONObject();
							try {
								object.put("platform", "ANDROID");
								object.put("internalSdkVersion", inspector.internalSdkVersion);
								object.put("adapters", inspector.adapters.toJson());
								long expiry = inspector.networkExtrasExpiry;
								AdServices adServices = AdServices.instance;
								// The expiry is compared in seconds: an expiry of 1000 with the
								// clock at 1,001,000 ms (1001 s) resets networkExtras to "{}", and
								// the reset stays on the inspector.
								if (expiry < adServices.clock.currentTimeMillis() / 1000L) {
									inspector.networkExtras = "{}";
								}
								object.put("networkExtras", inspector.networkExtras);
								object.put("adSlots", inspector.getAdSlots());
								object.put("appInfo", inspector.appInfo.toJson());
								String cld = ((com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings) adServices.appState.getSettings()).p().e;
								// cld must hold valid JSON; a parse failure goes to the catch,
								// which keeps the fields already put.
								if (!TextUtils.isEmpty(cld)) {
									object.put("cld", new JSONObject(cld));
								}
								Flag<Boolean> violationsFlag = Flags.policyViolationsEnabled;
								AdConfig registry = AdConfig.instance;
								if (registry.flags.get(violationsFlag).booleanValue() && !TextUtils.isEmpty(inspector.policyViolations)) {
									String violations = String.valueOf(inspector.policyViolations);
									AdLogger.debug(violations.length() != 0 ? "Policy violation data: ".concat(violations)
											: new String("Policy violation data: "));
									object.put("policyViolations", new JSONObject(inspector.policyViolations));
								}
								Flag<Boolean> inspectorFlag = Flags.adInspectorEnabled;
								// openAction and gesture are added only when the inspector flag is
								// on.
								if (registry.flags.get(inspectorFlag).booleanValue()) {
									object.put("openAction", inspector.openAction);
									object.put("gesture", inspector.gesture);
								}
							} catch (JSONException e) {
								AdServices.instance.appState.reportException(e, "Inspector.toJson");
								AdLogger.warn("Ad inspector encountered an error", e);
							}
						}
						// The object is published even after a JSONException, so the page may
						// receive a partial snapshot.
						bridge.setJavascriptVariable("window.inspectorInfo", object.toString());
						return;
					}
				case 14:
					((AdRequester) object1).start();
					return;
				case 15:
					{
						return;
					}
				case 16:
					((StateNotifier) object1).notifyState();
					return;
				case 17:
					((AdLoadTask) object1).d.l.onAdFailedToLoad(AdHelpers.createError(6, null, null));
					return;
				case 18:
					((AdListenerLoadTask) object1).d.onAdFailedToLoad(AdHelpers.createError(6, null, null));
					return;
				case 19:
					{
						adcore.ObjectPair listener = ((ClickHandler) object1).clickListener;
						((ClickableAdView) listener.k).i(new ClickForwarder(listener));
						return;
					}
				case 20:
					((MediaPeriod) object1).v();
					return;
				default:
					{
						// Any taskId without its own case lands here, so object1 must be a
						// PackFileManager. The branch collects the version of each installed pack,
						// asks the service to sync them, and attaches a StorageListener and then a
						// no-op listener.
						PackFileManager fileManager = (PackFileManager) object1;
						PackService service = fileManager.serviceProvider.get();
						PackStorage storage = fileManager.storage;
						HashMap<String, Long> versions = new HashMap<>();
						HashMap<String, PackInfo> packs = new HashMap<>();
						try {
							// Only directories with pack info that loads are counted; an
							// IOException while listing is logged and the sync goes on with the
							// packs gathered so far, possibly none.
							for (File file : storage.listPackDirectories()) {
								PackInfo info = storage.loadPackInfo(file.getName());
								if (info != null) {
									packs.put(file.getName(), info);
								}
							}
						} catch (IOException e) {
							PackStorage.logger.log(Log.ERROR, "Could not process directory while scanning installed packs: %s",
									new Object[]{e});
						}
						// Versions are read in a second pass, so the map holds only the packs that
						// passed the first.
						for (String name : packs.keySet()) {
							versions.put(name, storage.getPackVersion(name));
						}
						PendingTask task = service.syncPacks(versions);
						Executor executor = fileManager.executorProvider.get();
						StorageListener storageListener = new StorageListener(fileManager.storage);
						task.listeners.add(new ListenerEntry<>(executor, storageListener));
						task.flushListeners();
						Executor callbackExecutor = fileManager.executorProvider.get();
						CompletionListener noOpListener = PackCallbacks.noOpListener;
						task.listeners.add(new ListenerEntry<>(callbackExecutor, noOpListener));
						task.flushListeners();
						return;
					}
			}
		} catch (Throwable throwable) {
			// Any throwable, checked ones included, leaves run() unwrapped through rethrow.
			throw rethrow(throwable);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw rethrow(...), and the method
		// never returns.
		throw (T) thrown;
	}

	/**
	 * run() casts object1 according to taskId, so each constructor must pair its argument type
	 * with the id whose case expects it.
	 */
	public final Object object1;
	public final int taskId;
}
