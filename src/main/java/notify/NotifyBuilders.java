/*
 * Extends the platform Notification.Builder so that every overridden setter returns NotifyBuilder,
 * letting one call chain mix platform setters with the added tag, label and level setters. The
 * added tag, label and level fields live only on this object and are read back through plain
 * getters. The small icon overloads both forward to the platform and copy their arguments into
 * fields, so later code can tell which icon was set. No code here builds or posts a notification.
 */
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * 可链式调用的通知构建器,额外记录标签、图标等信息
 */
public class NotifyBuilders {

	/**
	 * Each override calls the same super method and returns this. Without the narrower return
	 * type, a chained call would fall back to Notification.Builder and lose access to setTag,
	 * setLabel and the level setters.
	 */
	public static class NotifyBuilder extends Notification.Builder {
		/**
		 * alertLevel and extraLevel are set and read only through their own setters and getters.
		 * This class never forwards them to the platform builder, so they do not change the built
		 * Notification.
		 */
		public int alertLevel;
		public int extraLevel;
		/**
		 * label and tag are only stored here and stay null until their setters run.
		 */
		public String label;
		public String tag;
		/**
		 * Written only by the int overloads of setSmallIcon; both stay 0 if those were never
		 * called.
		 */
		public int smallIconRes;
		public int smallIconLevel;
		/**
		 * Written only by setSmallIcon(Icon); stays null if only resource ids were used.
		 */
		public Icon smallIcon;

		/**
		 * No channel is given here; one can be supplied later through setChannelId.
		 */
		public NotifyBuilder(Context context) {
			super(context);
		}

		/**
		 * The platform constructor taking a channel id exists only from API 26, hence the
		 * annotation. Older versions must use the one-argument constructor.
		 */
		@RequiresApi(api = Build.VERSION_CODES.O)
		public NotifyBuilder(Context context, String channelId) {
			super(context, channelId);
		}

		/**
		 * Deprecated platform setters are still overridden so that chains using them keep the
		 * NotifyBuilder type.
		 */
		@Override
		@Deprecated
		public NotifyBuilder setPriority(int pri) {
			super.setPriority(pri);
			return this;
		}

		@Override
		public NotifyBuilder setProgress(int max, int progress, boolean indeterminate) {
			super.setProgress(max, progress, indeterminate);
			return this;
		}

		@Override
		public NotifyBuilder setPublicVersion(Notification n) {
			super.setPublicVersion(n);
			return this;
		}

		@Override
		public NotifyBuilder setRemoteInputHistory(CharSequence[] text) {
			super.setRemoteInputHistory(text);
			return this;
		}

		@Override
		public NotifyBuilder setSettingsText(CharSequence text) {
			super.setSettingsText(text);
			return this;
		}

		@Override
		public NotifyBuilder setLocalOnly(boolean b) {
			super.setLocalOnly(b);
			return this;
		}

		@Override
		public NotifyBuilder setBadgeIconType(int icon) {
			super.setBadgeIconType(icon);
			return this;
		}

		@Override
		public NotifyBuilder setColorized(boolean colorize) {
			super.setColorized(colorize);
			return this;
		}

		/**
		 * Returns the value given to setLabel, or null if it was never called.
		 */
		public String getLabel() {
			return this.label;
		}

		public int getSmallIconRes() {
			return this.smallIconRes;
		}

		@Override
		public NotifyBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
			super.setAllowSystemGeneratedContextualActions(allowed);
			return this;
		}

		@Override
		public NotifyBuilder setChronometerCountDown(boolean countsDown) {
			super.setChronometerCountDown(countsDown);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setContent(RemoteViews views) {
			super.setContent(views);
			return this;
		}

		@Override
		public NotifyBuilder setDeleteIntent(PendingIntent intent) {
			super.setDeleteIntent(intent);
			return this;
		}

		@Override
		public NotifyBuilder setAutoCancel(boolean autoCancel) {
			super.setAutoCancel(autoCancel);
			return this;
		}

		@Override
		public NotifyBuilder setCustomContentView(RemoteViews contentView) {
			super.setCustomContentView(contentView);
			return this;
		}

		@Override
		public NotifyBuilder addPerson(String uri) {
			super.addPerson(uri);
			return this;
		}

		@Override
		public NotifyBuilder setCustomBigContentView(RemoteViews contentView) {
			super.setCustomBigContentView(contentView);
			return this;
		}

		@Override
		public NotifyBuilder setLocusId(LocusId locusId) {
			super.setLocusId(locusId);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setContentInfo(CharSequence info) {
			super.setContentInfo(info);
			return this;
		}

		public int getSmallIconLevel() {
			return this.smallIconLevel;
		}

		@Override
		public NotifyBuilder setContentIntent(PendingIntent intent) {
			super.setContentIntent(intent);
			return this;
		}

		public int getExtraLevel() {
			return this.extraLevel;
		}

		@Override
		public NotifyBuilder addExtras(Bundle extras) {
			super.addExtras(extras);
			return this;
		}


		/**
		 * Any int is kept as given, including zero and negatives; no range is enforced.
		 */
		public NotifyBuilder setExtraLevel(int level) {
			this.extraLevel = level;
			return this;
		}

		@Override
		public NotifyBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
			super.setCustomHeadsUpContentView(contentView);
			return this;
		}

		/**
		 * Returns null unless setSmallIcon(Icon) was called, even when a resource id was set
		 * through the int overloads.
		 */
		public Icon getSmallIcon() {
			return smallIcon;
		}

		@Override
		public NotifyBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
			super.setFullScreenIntent(intent, highPriority);
			return this;
		}

		@Override
		public NotifyBuilder addAction(Notification.Action action) {
			super.addAction(action);
			return this;
		}

		@Override
		public NotifyBuilder setLargeIcon(Icon icon) {
			super.setLargeIcon(icon);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setLights(@ColorInt int argb, int onMs, int offMs) {
			super.setLights(argb, onMs, offMs);
			return this;
		}

		public String getTag() {
			return this.tag;
		}

		@Override
		public NotifyBuilder setBubbleMetadata(Notification.BubbleMetadata data) {
			super.setBubbleMetadata(data);
			return this;
		}

		@Override
		public NotifyBuilder setActions(Notification.Action... actions) {
			super.setActions(actions);
			return this;
		}

		@Override
		public NotifyBuilder setContentText(CharSequence text) {
			super.setContentText(text);
			return this;
		}

		@Override
		public NotifyBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
			super.setOnlyAlertOnce(onlyAlertOnce);
			return this;
		}

		@Override
		public NotifyBuilder setColor(int argb) {
			super.setColor(argb);
			return this;
		}

		@Override
		public NotifyBuilder setChannelId(String channelId) {
			super.setChannelId(channelId);
			return this;
		}

		/**
		 * Stored as given, null allowed; a later call overwrites the earlier tag.
		 */
		public NotifyBuilder setTag(String tag) {
			this.tag = tag;
			return this;
		}

		@Override
		public NotifyBuilder setCategory(String category) {
			super.setCategory(category);
			return this;
		}

		@Override
		public NotifyBuilder addPerson(Person person) {
			super.addPerson(person);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setDefaults(int defaults) {
			super.setDefaults(defaults);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
			super.addAction(icon, title, intent);
			return this;
		}

		@Override
		public NotifyBuilder setGroupSummary(boolean isGroupSummary) {
			super.setGroupSummary(isGroupSummary);
			return this;
		}

		public int getAlertLevel() {
			return this.alertLevel;
		}

		@Override
		public NotifyBuilder extend(Notification.Extender extender) {
			super.extend(extender);
			return this;
		}

		/**
		 * No validation: whatever level is passed is returned unchanged by getAlertLevel.
		 */
		public NotifyBuilder setAlertLevel(int level) {
			this.alertLevel = level;
			return this;
		}

		@Override
		public NotifyBuilder setNumber(int number) {
			super.setNumber(number);
			return this;
		}

		@Override
		public NotifyBuilder setGroupAlertBehavior(int groupAlertBehavior) {
			super.setGroupAlertBehavior(groupAlertBehavior);
			return this;
		}

		@Override
		public NotifyBuilder setLargeIcon(Bitmap b) {
			super.setLargeIcon(b);
			return this;
		}

		/**
		 * Stored as given and overwritten by later calls.
		 */
		public NotifyBuilder setLabel(String label) {
			this.label = label;
			return this;
		}

		@Override
		public NotifyBuilder setExtras(Bundle extras) {
			super.setExtras(extras);
			return this;
		}

		@Override
		public NotifyBuilder setOngoing(boolean ongoing) {
			super.setOngoing(ongoing);
			return this;
		}

		@Override
		public NotifyBuilder setContentTitle(CharSequence title) {
			super.setContentTitle(title);
			return this;
		}

		@Override
		public NotifyBuilder setGroup(String groupKey) {
			super.setGroup(groupKey);
			return this;
		}

		@Override
		public NotifyBuilder setShortcutId(String shortcutId) {
			super.setShortcutId(shortcutId);
			return this;
		}

		@Override
		public NotifyBuilder setShowWhen(boolean show) {
			super.setShowWhen(show);
			return this;
		}

		/**
		 * Records only the resource id. smallIconLevel keeps what an earlier two-argument call
		 * set: setSmallIcon(a, 3) then setSmallIcon(b) leaves res b with level 3. smallIcon is not
		 * cleared either.
		 */
		@Override
		public NotifyBuilder setSmallIcon(@DrawableRes int icon) {
			super.setSmallIcon(icon);
			smallIconRes = icon;
			return this;
		}

		/**
		 * Records both the id and the level. An Icon stored by an earlier call stays in smallIcon,
		 * so both kinds of icon field can be filled at once.
		 */
		@Override
		public NotifyBuilder setSmallIcon(@DrawableRes int icon, int level) {
			super.setSmallIcon(icon, level);
			smallIconRes = icon;
			smallIconLevel = level;
			return this;
		}

		/**
		 * Stores the Icon but leaves smallIconRes and smallIconLevel untouched. Readers that check
		 * the resource id first may still see an older value.
		 */
		@Override
		public NotifyBuilder setSmallIcon(Icon icon) {
			super.setSmallIcon(icon);
			smallIcon = icon;
			return this;
		}

		@Override
		public NotifyBuilder setSortKey(String sortKey) {
			super.setSortKey(sortKey);
			return this;
		}

		/**
		 * The three setSound overloads forward unchanged; none of their arguments is recorded
		 * locally.
		 */
		@Override
		@Deprecated
		public NotifyBuilder setSound(Uri sound) {
			super.setSound(sound);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setSound(Uri sound, int streamType) {
			super.setSound(sound, streamType);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
			super.setSound(sound, audioAttributes);
			return this;
		}

		@Override
		public NotifyBuilder setStyle(Notification.Style style) {
			super.setStyle(style);
			return this;
		}

		@Override
		public NotifyBuilder setSubText(CharSequence text) {
			super.setSubText(text);
			return this;
		}

		@Override
		public NotifyBuilder setTicker(CharSequence tickerText) {
			super.setTicker(tickerText);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setTicker(CharSequence tickerText, RemoteViews views) {
			super.setTicker(tickerText, views);
			return this;
		}

		/**
		 * The duration is in milliseconds and is only forwarded; nothing local tracks it.
		 */
		@Override
		public NotifyBuilder setTimeoutAfter(long durationMs) {
			super.setTimeoutAfter(durationMs);
			return this;
		}

		@Override
		public NotifyBuilder setUsesChronometer(boolean b) {
			super.setUsesChronometer(b);
			return this;
		}

		@Override
		@Deprecated
		public NotifyBuilder setVibrate(long[] pattern) {
			super.setVibrate(pattern);
			return this;
		}

		@Override
		public NotifyBuilder setVisibility(int visibility) {
			super.setVisibility(visibility);
			return this;
		}

		/**
		 * The timestamp goes straight to the platform builder; getters here cannot report it.
		 */
		@Override
		public NotifyBuilder setWhen(long when) {
			super.setWhen(when);
			return this;
		}

	}


}
