/*
 * Converts values between storage, callback and media-player forms, with the kind field picking
 * the conversion inside every dispatching method. h and f read and write typed columns for
 * SQLitePrimitivesDB. fromBundle and apply rebuild caption cues, media details, ratings, timeline
 * entries, track info and audio settings from Bundles, and apply kind 11 writes cues back in the
 * layout that kind 10 reads. apply kinds 2 and 5 wrap new kind-6 instances to unwrap group
 * entries. fromBundle kind 7 forwards to other creator instances by rating type. The only state
 * shared across calls is the VersionRegistry instance that createComponent creates lazily.
 */
package app.factory;

import ads.AdSchedule;
import analytics.AnalyticsObserver;
import analytics.AnalyticsSession;
import analytics.CreatorSet;
import analytics.EventCollector;
import audio.AudioSettings;
import captions.AnnotationSpan;
import captions.EmphasisSpan;
import captions.MarkerSpan;
import captions.SpanBundler;
import captions.TextCue;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import components.ComponentMaker;
import components.RegistrarProcessor;
import config.ActivationOutcome;
import config.FetchOutcome;
import di.DependencyContainer;
import encoding.ObjectWriter;
import encoding.ValueWriter;
import encoding.WriterConfig;
import encoding.WriterContext;
import events.EventSink;
import executors.DirectExecutor;
import extractor.ConstructorLoader;
import extractor.ContainerExtractor;
import extractor.ExtractorSource;
import formats.FormatExtractor;
import media.MediaPeriodSource;
import media.TrackGroupList;
import metadata.FrameFilter;
import model.GroupEntry;
import model.RequestBuilder;
import platform.LibraryInfo;
import platform.UserAgentSource;
import platform.VersionReader;
import platform.VersionRegistry;
import player.BundleCreator;
import player.BundleStorable;
import player.HeartScore;
import player.LiveSettings;
import player.MediaDetails;
import player.MediaEntry;
import player.MetadataBuilder;
import player.PercentScore;
import player.RequestInfo;
import player.Score;
import player.StarScore;
import player.ThumbScore;
import player.TimelinePeriod;
import player.TimelineWindow;
import player.TrackGroupInfo;
import playlist.PlaylistEntry;
import render.RenderHolder;
import requests.RequestEncoder;
import requests.RequestParameters;
import segments.SegmentRef;
import session.SessionCallback;
import session.SessionConsumer;
import source.MediaTrackGroup;
import stream.StreamPeriod;
import strings.StringJoin;
import subtitles.SubtitleTrack;
import timing.TimedEntry;
import ui.ViewCondition;
import util.ListenerEvent;
import util.TimeSource;
import utils.Defaults;
import verification.Verifier;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import me.carda.awesome_notifications.core.databases.SQLitePrimitivesDB;

// One class backing many single-method interfaces; kind selects which behaviour each method performs.
public final class MultiFactory implements Function, ListenerEvent, BundleCreator, ValueWriter, ObjectWriter,
		SessionConsumer, ConstructorLoader, ExtractorSource, FrameFilter, VersionReader, ComponentMaker,
		Continuation, SuccessContinuation, ViewCondition,
		me.carda.awesome_notifications.core.databases.a_2, me.carda.awesome_notifications.core.databases.b_2,
		me.carda.awesome_notifications.core.databases.c_2, RegistrarProcessor{

	/**
	 * Chooses the branch in every dispatching method, and the same number means different things
	 * in different methods: kind 12 reads an int column in h but strips the time sentinel in
	 * apply.
	 */
	public final int kind;

	public MultiFactory(int kind){
		this.kind = kind;
	}

	public MultiFactory(AnalyticsSession session, EventSink sink, int kind){
		this.kind = kind;
	}

	@Override
	public ContainerExtractor[] createExtractors(Uri uri, Map responseHeaders) {
		// Ignores the URI and the headers, so every source gets a new one-element array holding a
		// fresh FormatExtractor.
		return createDefaultExtractors();
	}

	public ContainerExtractor[] createDefaultExtractors() {
		ContainerExtractor[] extractors = new ContainerExtractor[1];
		extractors[0] = new FormatExtractor(0);
		return extractors;
	}

	@Override
	public Object h(Cursor cursor, int index) {
		if(kind == 12)
			return cursor.getInt(index);
		if(kind == 13)
			return cursor.getFloat(index);
		if(kind == 14)
			return cursor.getFloat(index);
		if(kind == 15)
			return cursor.getString(index);
		if(kind == 16)
			return cursor.getLong(index);
		if(kind == 17)
			return cursor.getLong(index);
		if(kind == 18)
			return SQLitePrimitivesDB.b(cursor, index);
		if(kind == 20)
			return SQLitePrimitivesDB.z(cursor, index);
		if(kind == 21)
			return cursor.getString(index);
		if(kind == 22)
			return SQLitePrimitivesDB.A(cursor, index);
		if(kind == 23)
			return cursor.getFloat(index);
		if(kind == 24)
			return cursor.getString(index);
		if(kind == 26)
			return cursor.getInt(index);
		// Kinds not listed above, such as 19, 25 or 28, which f handles, fall through to an int
		// read boxed as Integer.
		return cursor.getInt(index);
	}

	// Accepts the 'C','O','M','M' and 'M','L','L','T' frame ids; for type 2 the last character is not checked.
	@Override
	public boolean matchesTag(int type, int mask1, int mask2, int mask3, int mask4) {
		return (mask1 == 67 && mask2 == 79 && mask3 == 77 && (mask4 == 77 || type == 2)) ||
			(mask1 == 77 && mask2 == 76 && mask3 == 76 && (mask4 == 84 || type == 2));
	}

	@Override
	public Object apply(Object o) {
		// Only kind 10 changes this, clearing it when the window color key is missing.
		boolean hasWindowColor = true;
		if(kind == 0){
			TimeSource req = (TimeSource) o;
			return new EventCollector(req);
		}
		if(kind == 1){
			PlaylistEntry page = (PlaylistEntry) o;
			// Wraps the entry's value in a one-element immutable list.
			return ImmutableList.of(page.value);
		}
		if(kind == 2){
			StreamPeriod s = (StreamPeriod) o;

			// Runs before trackGroups is read, so the list is built from the state left after
			// preparation.
			s.prepare();

			TrackGroupList trackGroups = s.trackGroups;
			// Each entry is unwrapped by a kind-6 instance. Lists.transform returns a lazy view,
			// so copyOf applies the function once per element and fixes the result in an immutable
			// list.
			return ImmutableList.copyOf(Lists.transform(trackGroups.groups, new MultiFactory(6)));
		}
		if(kind == 3){
			return ImmutableList.of(((PlaylistEntry) o).value);
		}
		if(kind == 4){
			// Gives the simple class name of the holder's content, for example String for content
			// of type java.lang.String.
			return ((RenderHolder) o).getContent().getClass().getSimpleName();
		}
		if(kind == 5){
			TrackGroupList periods = ((MediaPeriodSource) o).getTrackGroups();
			return ImmutableList.copyOf(Lists.transform(periods.groups, new MultiFactory(6)));
		}
		if(kind == 6){
			GroupEntry entry = (GroupEntry) o;
			return entry.group;
		}
		// Kinds 7 and 8 pick the time and the payload of a TimedEntry. Kind 12 below reads the
		// same time but replaces the sentinel with zero.
		if(kind == 7){
			TimedEntry entry = (TimedEntry) o;
			return entry.timeUs;
		}
		if(kind == 8){
			TimedEntry entry = (TimedEntry) o;
			return entry.payload;
		}
		if(kind == 9){
			// Only casts, so an input of another type throws ClassCastException.
			return (SubtitleTrack) o;
		}
		if(kind == 10){
			// Rebuilds a TextCue from a Bundle laid out as kind 11 writes it.
			Bundle input = (Bundle) o;
			CharSequence text = input.getCharSequence(TextCue.FIELD_TEXT);
			// Spans are restored only when there is text and a span list exists. Otherwise the
			// plain CharSequence from the bundle is kept.
			if (text != null) {
				ArrayList<Bundle> annotationBundles = input.getParcelableArrayList(TextCue.FIELD_SPANS);
				if (annotationBundles != null) {
					// The cue gets this SpannableString, so the spans set in the loop below end up
					// in the returned text.
					SpannableString spannableString = SpannableString.valueOf(text);
					text = spannableString;
					for (Bundle annotationBundle : annotationBundles) {
						int start = annotationBundle.getInt(SpanBundler.KEY_START);
						int end = annotationBundle.getInt(SpanBundler.KEY_END);
						int flags = annotationBundle.getInt(SpanBundler.KEY_FLAGS);
						// A missing type key reads as -1, so that entry matches no branch and is
						// skipped. Types 1, 2 and 3 are the tags kind 11 writes.
						int annotationType = annotationBundle.getInt(SpanBundler.KEY_TYPE, -1);
						// Kind 11 stores null data for marker spans, and the type 3 branch never
						// reads this bundle.
						Bundle annotationData = annotationBundle.getBundle(SpanBundler.KEY_DATA);

						if (annotationType == 1) {
							// requireNonNull throws NullPointerException when the annotation text
							// key is missing.
							spannableString.setSpan(
									new AnnotationSpan(
											Objects.requireNonNull(annotationData.getString(AnnotationSpan.KEY_TEXT)),
											annotationData.getInt(AnnotationSpan.KEY_POSITION)),
									start,
									end,
									flags);
						} else if (annotationType == 2) {
							spannableString.setSpan(
									new EmphasisSpan(
											annotationData.getInt(EmphasisSpan.KEY_SHAPE),
											annotationData.getInt(EmphasisSpan.KEY_FILL),
											annotationData.getInt(EmphasisSpan.KEY_POSITION)),
									start,
									end,
									flags);
						} else if (annotationType == 3) {
							spannableString.setSpan(new MarkerSpan(), start, end, flags);
						}
					}
				}
			}

			// Alignments come back as Serializable values, and absent keys give null.
			Layout.Alignment textAlignment = (Layout.Alignment) input.getSerializable(TextCue.FIELD_TEXT_ALIGNMENT);

			Layout.Alignment multiRowAlignment = (Layout.Alignment) input.getSerializable(TextCue.FIELD_MULTI_ROW_ALIGNMENT);

			Bitmap bitmap = input.getParcelable(TextCue.FIELD_BITMAP_PARCELABLE);

			// A Parcelable bitmap is used first. Failing that, the PNG bytes written by kind 11
			// are decoded, and with no bytes the bitmap stays null.
			if (bitmap == null) {
				byte[] bitmapBytes = input.getByteArray(TextCue.FIELD_BITMAP_BYTES);
				bitmap = bitmapBytes == null ? null : BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
			}

			// Line and line type are only read together.
			float line;
			int lineType;
			if (input.containsKey(TextCue.FIELD_LINE) && input.containsKey(TextCue.FIELD_LINE_TYPE)) {
				line = input.getFloat(TextCue.FIELD_LINE);
				lineType = input.getInt(TextCue.FIELD_LINE_TYPE);
			} else {
				// -Float.MAX_VALUE is the unset marker for the float fields and Integer.MIN_VALUE for
				// the int fields. Kind 11 always writes every field, so these defaults apply only
				// to bundles from other writers.
				line = -Float.MAX_VALUE;
				lineType = Integer.MIN_VALUE;
			}

			// Each single field falls back on its own, so a bundle holding only the position key
			// still gets lineAnchor Integer.MIN_VALUE.
			int lineAnchor =
					input.containsKey(TextCue.FIELD_LINE_ANCHOR) ? input.getInt(TextCue.FIELD_LINE_ANCHOR) : Integer.MIN_VALUE;

			float position =
					input.containsKey(TextCue.FIELD_POSITION)
							? input.getFloat(TextCue.FIELD_POSITION)
							: -Float.MAX_VALUE;

			int positionAnchor =
					input.containsKey(TextCue.FIELD_POSITION_ANCHOR) ? input.getInt(TextCue.FIELD_POSITION_ANCHOR) : Integer.MIN_VALUE;

			// Text size and its type are only read together.
			float textSize;
			int textSizeType;
			if (input.containsKey(TextCue.FIELD_TEXT_SIZE) && input.containsKey(TextCue.FIELD_TEXT_SIZE_TYPE)) {
				textSize = input.getFloat(TextCue.FIELD_TEXT_SIZE);
				textSizeType = input.getInt(TextCue.FIELD_TEXT_SIZE_TYPE);
			} else {
				textSize = -Float.MAX_VALUE;
				textSizeType = Integer.MIN_VALUE;
			}

			float size =
					input.containsKey(TextCue.FIELD_SIZE) ? input.getFloat(TextCue.FIELD_SIZE) : -Float.MAX_VALUE;

			float bitmapHeight =
					input.containsKey(TextCue.FIELD_BITMAP_HEIGHT) ? input.getFloat(TextCue.FIELD_BITMAP_HEIGHT) : -Float.MAX_VALUE;

			int windowColor;
			if (input.containsKey(TextCue.FIELD_WINDOW_COLOR)) {
				windowColor = input.getInt(TextCue.FIELD_WINDOW_COLOR);
			} else {
				// When the color key is absent, windowColorSet is forced false even if the bundle's
				// flag says true.
				windowColor = Color.BLACK;
				hasWindowColor = false;
			}

			// A missing flag key also reads as false.
			boolean windowColorSet =
					input.getBoolean(TextCue.FIELD_WINDOW_COLOR_SET, false) && hasWindowColor;

			int verticalType =
					input.containsKey(TextCue.FIELD_VERTICAL_TYPE) ? input.getInt(TextCue.FIELD_VERTICAL_TYPE) : Integer.MIN_VALUE;

			// Shear falls back to 0 rather than to -Float.MAX_VALUE as the other floats do.
			float shearDegrees =
					input.containsKey(TextCue.FIELD_SHEAR_DEGREES)
							? input.getFloat(TextCue.FIELD_SHEAR_DEGREES)
							: 0.0F;

			// Arguments must follow the TextCue constructor's order; here textSizeType comes
			// before textSize.
			return new TextCue(
					text,
					textAlignment,
					multiRowAlignment,
					bitmap,
					line,
					lineType,
					lineAnchor,
					position,
					positionAnchor,
					textSizeType,
					textSize,
					size,
					bitmapHeight,
					windowColorSet,
					windowColor,
					verticalType,
					shearDegrees);
		}
		if(kind == 11){
			// Writes the cue into a new Bundle that kind 10 reads back.
			TextCue cue = (TextCue) o;
			Bundle bundle = new Bundle();
			CharSequence text = cue.text;
			if (text != null) {
				bundle.putCharSequence(TextCue.FIELD_TEXT, text);
				// Spans are gathered only from Spanned text, so plain text is stored without a
				// span list.
				if (text instanceof Spanned) {
					Spanned spanned = (Spanned) text;
					ArrayList spanBundles = new ArrayList<>();
					// Each span kind is tagged 1, 2 or 3 with its own data bundle, matching the
					// type checks in kind 10.
					for (AnnotationSpan span : spanned.getSpans(0, spanned.length(), AnnotationSpan.class)) {
						Bundle spanData = new Bundle();
						spanData.putString(AnnotationSpan.KEY_TEXT, span.text);
						spanData.putInt(AnnotationSpan.KEY_POSITION, span.position);
						spanBundles.add(SpanBundler.toBundle(spanned, span, 1, spanData));
					}
					for (EmphasisSpan span : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
						Bundle spanData = new Bundle();
						spanData.putInt(EmphasisSpan.KEY_SHAPE, span.shape);
						spanData.putInt(EmphasisSpan.KEY_FILL, span.fill);
						spanData.putInt(EmphasisSpan.KEY_POSITION, span.position);
						spanBundles.add(SpanBundler.toBundle(spanned, span, 2, spanData));
					}
					MarkerSpan[] markerSpans = spanned.getSpans(0, spanned.length(), MarkerSpan.class);
					for (MarkerSpan span : markerSpans) {
						spanBundles.add(SpanBundler.toBundle(spanned, span, 3, null));
					}
					// The span key is left out when no spans were found, and kind 10 then keeps
					// the text unspanned.
					if (!spanBundles.isEmpty()) {
						bundle.putParcelableArrayList(TextCue.FIELD_SPANS, spanBundles);
					}
				}
			}
			bundle.putSerializable(TextCue.FIELD_TEXT_ALIGNMENT, cue.textAlignment);
			bundle.putSerializable(TextCue.FIELD_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
			// Every field is written even when it holds an unset marker, so kind 10 finds each key
			// present and never uses its own defaults.
			bundle.putFloat(TextCue.FIELD_LINE, cue.line);
			bundle.putInt(TextCue.FIELD_LINE_TYPE, cue.lineType);
			bundle.putInt(TextCue.FIELD_LINE_ANCHOR, cue.lineAnchor);
			bundle.putFloat(TextCue.FIELD_POSITION, cue.position);
			bundle.putInt(TextCue.FIELD_POSITION_ANCHOR, cue.positionAnchor);
			bundle.putInt(TextCue.FIELD_TEXT_SIZE_TYPE, cue.textSizeType);
			bundle.putFloat(TextCue.FIELD_TEXT_SIZE, cue.textSize);
			bundle.putFloat(TextCue.FIELD_SIZE, cue.size);
			bundle.putFloat(TextCue.FIELD_BITMAP_HEIGHT, cue.bitmapHeight);
			bundle.putBoolean(TextCue.FIELD_WINDOW_COLOR_SET, cue.windowColorSet);
			bundle.putInt(TextCue.FIELD_WINDOW_COLOR, cue.windowColor);
			bundle.putInt(TextCue.FIELD_VERTICAL_TYPE, cue.verticalType);
			bundle.putFloat(TextCue.FIELD_SHEAR_DEGREES, cue.shearDegrees);
			Bitmap bitmap = cue.bitmap;
			if (bitmap != null) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// PNG is lossless and ignores the quality argument of 0. The boolean from compress
				// is passed to Verifier.checkState before the bytes are stored.
				Verifier.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
				// The bitmap is stored as bytes, never as a Parcelable, so kind 10 reaches it
				// through its byte-array fallback.
				bundle.putByteArray(TextCue.FIELD_BITMAP_BYTES, stream.toByteArray());
			}
			return bundle;
		}
		if(kind == 12){
			TimedEntry entry = (TimedEntry) o;
			long duration = entry.timeUs;
			// A time of -9223372036854775807 becomes 0, while 5000 stays 5000.
			return duration == -9223372036854775807L ? 0L : duration;
		}
		if(kind == 13){
			WriterConfig config = (WriterConfig) o;
			return new RequestEncoder(config);
		}
		// Any other kind only casts the input to SegmentRef.
		return (SegmentRef) o;
	}

	@Override
	public List collectComponents(ComponentRegistrar registrar) {
		// Returns the registrar's own component list.
		return registrar.getComponents();
	}

	@Override
	public Object createComponent(DependencyContainer container) {
		try {
			// Each kind builds one component. Kinds 1, 2 and 3 read the ExecutorsRegistrar fields
			// a, c and b in that order.
			switch (kind) {
				case 0:
					return AbtRegistrar.a(container);
				case 1:
					return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
				case 2:
					return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
				case 3:
					return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
				case 4:
					return DirectExecutor.INSTANCE;
				case 5:
					return TransportRegistrar.c(container);
				case 6:
					return TransportRegistrar.b(container);
				case 7:
					return TransportRegistrar.a(container);
				case 8:
					return FirebaseInstallationsRegistrar.a(container);
				default: {
					// Negative kinds and kinds above 8 build a UserAgentSource from the
					// container's set of LibraryInfo entries.
					Set libraries = container.setOf(LibraryInfo.class);
					// Lazily creates the shared registry.
					VersionRegistry registry = VersionRegistry.instance;
					// Double-checked locking: the first read skips the lock once the instance
					// exists, and the second read inside the lock stops two threads from each
					// storing a new registry.
					if (registry == null) {
						synchronized (VersionRegistry.class) {
							registry = VersionRegistry.instance;
							if (registry == null) {
								registry = new VersionRegistry(0);
								VersionRegistry.instance = registry;
							}
						}
					}
					return new UserAgentSource(libraries, registry);
				}
			}
		} catch (Throwable thrown) {
			// The checked or unchecked throwable leaves unchanged, with no wrapping. The throw
			// keyword is never reached; it only lets the catch block end the method.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getDeviceType(Context context) {
		// Checks TV, watch and automotive in that order, so a device reporting several features
		// gets the first match. The embedded check runs only from API 26, and any other device
		// yields the empty string.
		if(kind == 0){
			String detective = "";

			int androidVersion = Build.VERSION.SDK_INT;
			PackageManager packageManager = context.getPackageManager();

			if(packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)){
				detective = "tv";
			}
			else if (packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)){
				detective = "watch";
			}
			else if (packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)){
				detective = "auto";
			}
			else if (androidVersion >= Build.VERSION_CODES.O) { // At least API 26
				if (packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
					detective = "embedded";
				}
			}
			return detective;
		}
		// Any other kind passes the installer package name through FirebaseCommonRegistrar.a. When
		// the platform reports no installer, the result is the empty string.
		String installerName = "";
		PackageManager pm = context.getPackageManager();
		String installingPackageName = pm.getInstallerPackageName(context.getPackageName());
		if (installingPackageName != null) {
			installerName = FirebaseCommonRegistrar.a(installingPackageName);
		}

		return installerName;
	}

	@Override
	public Object then(Task task){
		// The task is not inspected: kind 4 yields 403, every other kind yields -1, and the value
		// is boxed to Integer.
		int code;
		if (kind == 4) {
			code = 403;
		}else {
			code = -1;
		}

		return code;
	}

	@Override
	public void accept(Object listener){
		((SessionCallback) listener).execute();
	}

	@Override
	public void handleEvent(Object event, WriterContext logger) {
		RequestParameters consentRequestParameters = (RequestParameters) event;
	}

	@Override
	public void invoke(Object details) {
		AnalyticsObserver details2 = (AnalyticsObserver) details;
	}

	@Override
	public Task then(Object result) {
		// Both branches cast the result, so an outcome of the wrong type throws
		// ClassCastException. Each then returns a task already completed with null.
		if(kind == 7){
			FetchOutcome flag = (FetchOutcome) result;
			return Tasks.forResult(null);
		}
		ActivationOutcome flag = (ActivationOutcome) result;
		return Tasks.forResult(null);
	}

	@Override
	public void release() {
	}

	@Override
	public boolean isViewFocused(View view) {
		// True when the view itself has focus or contains the focused descendant.
		return view.hasFocus();
	}

	@Override
	public void f(ContentValues contentValues, Object value) {
		// Kind 19 expects a Long, kind 25 a Boolean, kind 28 a Float and any other kind a String.
		// A value of another type throws ClassCastException before anything is written.
		if(kind == 19){
			SQLitePrimitivesDB.j(contentValues, (Long) value);
			return;
		}
		if(kind == 25){
			SQLitePrimitivesDB.d(contentValues, (Boolean) value);
			return;
		}
		if(kind == 28){
			SQLitePrimitivesDB.u(contentValues, (Float) value);
			return;
		}
		SQLitePrimitivesDB.o(contentValues, (String) value);
	}

	@Override
	public BundleStorable fromBundle(Bundle bundle) {
		// Each kind restores one bundle-stored type. Kinds 2, 8 and 9 first check the stored
		// rating type and throw IllegalArgumentException on a mismatch.
		if(kind == 0){
			RequestBuilder builder = new RequestBuilder();
			builder.uri = (Uri) bundle.getParcelable(RequestInfo.KEY_URI);
			builder.text = bundle.getString(RequestInfo.KEY_TEXT);
			builder.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS);
			return new RequestInfo(builder);
		}
		if(kind == 1){
			MetadataBuilder builder = new MetadataBuilder();
			builder.title = bundle.getCharSequence(MediaDetails.KEY_TITLE);
			builder.artist = bundle.getCharSequence(MediaDetails.KEY_ARTIST);
			builder.albumTitle = bundle.getCharSequence(MediaDetails.KEY_ALBUM_TITLE);
			builder.albumArtist = bundle.getCharSequence(MediaDetails.KEY_ALBUM_ARTIST);
			builder.displayTitle = bundle.getCharSequence(MediaDetails.KEY_DISPLAY_TITLE);
			builder.subtitle = bundle.getCharSequence(MediaDetails.KEY_SUBTITLE);
			builder.description = bundle.getCharSequence(MediaDetails.KEY_DESCRIPTION);
			byte[] artworkData = bundle.getByteArray(MediaDetails.KEY_ARTWORK_DATA);
			// The artwork type stays null when the key is absent instead of reading as 0.
			Integer artworkDataType = bundle.containsKey(MediaDetails.KEY_ARTWORK_DATA_TYPE)
					? Integer.valueOf(bundle.getInt(MediaDetails.KEY_ARTWORK_DATA_TYPE)) : null;
			// The byte array is cloned, so the built metadata never shares an array with the
			// bundle.
			builder.artworkData = artworkData != null ? artworkData.clone() : null;
			builder.artworkDataType = artworkDataType;
			builder.artworkUri = (Uri) bundle.getParcelable(MediaDetails.KEY_ARTWORK_URI);
			builder.writer = bundle.getCharSequence(MediaDetails.KEY_WRITER);
			builder.composer = bundle.getCharSequence(MediaDetails.KEY_COMPOSER);
			builder.conductor = bundle.getCharSequence(MediaDetails.KEY_CONDUCTOR);
			builder.genre = bundle.getCharSequence(MediaDetails.KEY_GENRE);
			builder.compilation = bundle.getCharSequence(MediaDetails.KEY_COMPILATION);
			builder.station = bundle.getCharSequence(MediaDetails.KEY_STATION);
			builder.extras = bundle.getBundle(MediaDetails.KEY_EXTRAS);
			// A present key holding a null bundle leaves the rating unset, just as a missing key
			// does.
			if (bundle.containsKey(MediaDetails.KEY_USER_RATING)) {
				Bundle ratingBundle = bundle.getBundle(MediaDetails.KEY_USER_RATING);
				if (ratingBundle != null) {
					builder.userRating = (Score) Score.CREATOR.fromBundle(ratingBundle);
				}
			}
			if (bundle.containsKey(MediaDetails.KEY_OVERALL_RATING)) {
				Bundle ratingBundle = bundle.getBundle(MediaDetails.KEY_OVERALL_RATING);
				if (ratingBundle != null) {
					builder.overallRating = (Score) Score.CREATOR.fromBundle(ratingBundle);
				}
			}
			// Numbers and flags are set only when their key exists, so absent fields keep the
			// builder's own values instead of getInt's 0 or getBoolean's false.
			if (bundle.containsKey(MediaDetails.KEY_TRACK_NUMBER)) {
				builder.trackNumber = bundle.getInt(MediaDetails.KEY_TRACK_NUMBER);
			}
			if (bundle.containsKey(MediaDetails.KEY_TOTAL_TRACK_COUNT)) {
				builder.totalTrackCount = bundle.getInt(MediaDetails.KEY_TOTAL_TRACK_COUNT);
			}
			if (bundle.containsKey(MediaDetails.KEY_FOLDER_TYPE)) {
				builder.folderType = bundle.getInt(MediaDetails.KEY_FOLDER_TYPE);
			}
			if (bundle.containsKey(MediaDetails.KEY_BROWSABLE)) {
				builder.browsable = bundle.getBoolean(MediaDetails.KEY_BROWSABLE);
			}
			if (bundle.containsKey(MediaDetails.KEY_PLAYABLE)) {
				builder.playable = bundle.getBoolean(MediaDetails.KEY_PLAYABLE);
			}
			if (bundle.containsKey(MediaDetails.KEY_RECORDING_YEAR)) {
				builder.recordingYear = bundle.getInt(MediaDetails.KEY_RECORDING_YEAR);
			}
			if (bundle.containsKey(MediaDetails.KEY_RECORDING_MONTH)) {
				builder.recordingMonth = bundle.getInt(MediaDetails.KEY_RECORDING_MONTH);
			}
			if (bundle.containsKey(MediaDetails.KEY_RECORDING_DAY)) {
				builder.recordingDay = bundle.getInt(MediaDetails.KEY_RECORDING_DAY);
			}
			if (bundle.containsKey(MediaDetails.KEY_RELEASE_YEAR)) {
				builder.releaseYear = bundle.getInt(MediaDetails.KEY_RELEASE_YEAR);
			}
			if (bundle.containsKey(MediaDetails.KEY_RELEASE_MONTH)) {
				builder.releaseMonth = bundle.getInt(MediaDetails.KEY_RELEASE_MONTH);
			}
			if (bundle.containsKey(MediaDetails.KEY_RELEASE_DAY)) {
				builder.releaseDay = bundle.getInt(MediaDetails.KEY_RELEASE_DAY);
			}
			if (bundle.containsKey(MediaDetails.KEY_DISC_NUMBER)) {
				builder.discNumber = bundle.getInt(MediaDetails.KEY_DISC_NUMBER);
			}
			if (bundle.containsKey(MediaDetails.KEY_TOTAL_DISC_COUNT)) {
				builder.totalDiscCount = bundle.getInt(MediaDetails.KEY_TOTAL_DISC_COUNT);
			}
			if (bundle.containsKey(MediaDetails.KEY_MEDIA_TYPE)) {
				builder.mediaType = bundle.getInt(MediaDetails.KEY_MEDIA_TYPE);
			}
			return new MediaDetails(builder);
		}
		if(kind == 2){
			Preconditions.checkArgument(bundle.getInt(Score.KEY_TYPE, -1) == 1);
			// A missing key reads as -1.0, which gives an unrated PercentScore; a stored -1.0 is
			// treated the same way.
			float percent = bundle.getFloat(PercentScore.KEY_PERCENT, -1.0F);
			return percent == -1.0F ? new PercentScore() : new PercentScore(percent);
		}
		if(kind == 7){
			// Type 0 goes to HeartScore, 1 to PercentScore, 2 to StarScore and 3 to ThumbScore.
			// Any other value, including the -1 read for a missing key, throws
			// IllegalArgumentException naming the type.
			int ratingType = bundle.getInt(Score.KEY_TYPE, -1);
			BundleStorable rating;
			if (ratingType != 0) {
				MultiFactory creator;
				if (ratingType == 1) {
					creator = PercentScore.CREATOR;
				} else if (ratingType == 2) {
					creator = StarScore.CREATOR;
				} else if (ratingType == 3) {
					creator = ThumbScore.CREATOR;
				} else {
					throw new IllegalArgumentException(StringJoin.concat("Unknown RatingType: ", ratingType));
				}
				rating = creator.fromBundle(bundle);
			} else {
				rating = HeartScore.CREATOR.fromBundle(bundle);
			}
			return (Score) rating;
		}
		if(kind == 8){
			Preconditions.checkArgument(bundle.getInt(Score.KEY_TYPE, -1) == 2);
			// Max stars defaults to 5, and a missing or -1 stars value gives an unrated StarScore
			// with that maximum.
			int maxStars = bundle.getInt(StarScore.KEY_MAX_STARS, 5);
			float stars = bundle.getFloat(StarScore.KEY_STARS, -1.0F);
			return stars == -1.0F ? new StarScore(maxStars) : new StarScore(stars, maxStars);
		}
		if(kind == 9){
			Preconditions.checkArgument(bundle.getInt(Score.KEY_TYPE, -1) == 3);
			// The thumbs-up flag is read only when the rated flag is true.
			return bundle.getBoolean(ThumbScore.KEY_RATED, false)
					? new ThumbScore(bundle.getBoolean(ThumbScore.KEY_THUMBS_UP, false)) : new ThumbScore();
		}
		if(kind == 11){
			// Missing keys give window index 0, duration -9223372036854775807, position 0, no ad
			// schedule and placeholder false.
			int windowIndex = bundle.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0);
			long durationUs = bundle.getLong(TimelinePeriod.KEY_DURATION_US, -9223372036854775807L);
			long positionInWindowUs = bundle.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L);
			boolean placeholder = bundle.getBoolean(TimelinePeriod.KEY_PLACEHOLDER, false);
			Bundle adBundle = bundle.getBundle(TimelinePeriod.KEY_AD_SCHEDULE);
			AdSchedule adSchedule = adBundle != null ? (AdSchedule) AdSchedule.CREATOR.fromBundle(adBundle) : AdSchedule.NONE;
			TimelinePeriod period = new TimelinePeriod();
			// The first two arguments are null, so only the listed fields come from the bundle.
			period.set(null, null, windowIndex, durationUs, positionInWindowUs, adSchedule, placeholder);
			return period;
		}
		if(kind == 12){
			Bundle entryBundle = bundle.getBundle(TimelineWindow.KEY_MEDIA_ENTRY);
			MediaEntry mediaEntry = entryBundle != null ? (MediaEntry) MediaEntry.CREATOR.fromBundle(entryBundle) : MediaEntry.EMPTY;
			long presentationStartMs = bundle.getLong(TimelineWindow.KEY_PRESENTATION_START_MS, -9223372036854775807L);
			long windowStartMs = bundle.getLong(TimelineWindow.KEY_WINDOW_START_MS, -9223372036854775807L);
			long epochOffsetMs = bundle.getLong(TimelineWindow.KEY_EPOCH_OFFSET_MS, -9223372036854775807L);
			boolean seekable = bundle.getBoolean(TimelineWindow.KEY_SEEKABLE, false);
			boolean dynamic = bundle.getBoolean(TimelineWindow.KEY_DYNAMIC, false);
			Bundle liveBundle = bundle.getBundle(TimelineWindow.KEY_LIVE_SETTINGS);
			LiveSettings liveSettings = liveBundle != null ? (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle) : null;
			boolean placeholder = bundle.getBoolean(TimelineWindow.KEY_PLACEHOLDER, false);
			long defaultPositionUs = bundle.getLong(TimelineWindow.KEY_DEFAULT_POSITION_US, 0L);
			long durationUs = bundle.getLong(TimelineWindow.KEY_DURATION_US, -9223372036854775807L);
			int firstPeriodIndex = bundle.getInt(TimelineWindow.KEY_FIRST_PERIOD_INDEX, 0);
			int lastPeriodIndex = bundle.getInt(TimelineWindow.KEY_LAST_PERIOD_INDEX, 0);
			long positionInFirstPeriodUs = bundle.getLong(TimelineWindow.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
			TimelineWindow window = new TimelineWindow();
			// The window always gets SINGLE_UID and a null third argument. Placeholder is assigned
			// afterwards because set() is given no placeholder value.
			window.set(TimelineWindow.SINGLE_UID, mediaEntry, null, presentationStartMs, windowStartMs, epochOffsetMs,
					seekable, dynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex,
					positionInFirstPeriodUs);
			window.isPlaceholder = placeholder;
			return window;
		}
		if(kind == 14){
			CreatorSet groupCreator = MediaTrackGroup.CREATOR;
			Bundle groupBundle = bundle.getBundle(TrackGroupInfo.KEY_GROUP);
			// The group bundle is required, and requireNonNull throws NullPointerException when it
			// is absent.
			MediaTrackGroup group = (MediaTrackGroup) groupCreator.fromBundle(Objects.requireNonNull(groupBundle));
			int[] supportArray = bundle.getIntArray(TrackGroupInfo.KEY_TRACK_SUPPORT);
			int length = group.length;
			// The fallbacks are zero-filled arrays sized to group.length, so a group of 3 gets
			// {0,0,0} and {false,false,false}.
			int[] trackSupport = (int[]) Defaults.firstNonNull(supportArray, new int[length]);
			boolean[] trackSelected = (boolean[]) Defaults.firstNonNull(bundle.getBooleanArray(TrackGroupInfo.KEY_TRACK_SELECTED), new boolean[length]);
			boolean adaptiveSupported = bundle.getBoolean(TrackGroupInfo.KEY_ADAPTIVE_SUPPORTED, false);
			return new TrackGroupInfo(group, adaptiveSupported, trackSupport, trackSelected);
		}
		// Any other kind reads AudioSettings. Missing keys give 0, except usage and capture
		// policy, which give 1.
		int contentType = bundle.containsKey(AudioSettings.KEY_CONTENT_TYPE) ? bundle.getInt(AudioSettings.KEY_CONTENT_TYPE) : 0;
		int flags = bundle.containsKey(AudioSettings.KEY_FLAGS) ? bundle.getInt(AudioSettings.KEY_FLAGS) : 0;
		int usage = bundle.containsKey(AudioSettings.KEY_USAGE) ? bundle.getInt(AudioSettings.KEY_USAGE) : 1;
		int capturePolicy = bundle.containsKey(AudioSettings.KEY_CAPTURE_POLICY) ? bundle.getInt(AudioSettings.KEY_CAPTURE_POLICY) : 1;
		int spatialization = bundle.containsKey(AudioSettings.KEY_SPATIALIZATION) ? bundle.getInt(AudioSettings.KEY_SPATIALIZATION) : 0;
		return new AudioSettings(contentType, flags, usage, capturePolicy, spatialization);
	}

	// Looks the optional extension extractors up by reflection.
	public Constructor loadExtractorConstructor() throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// isAvailable is static, hence the null receiver. Boolean.TRUE.equals treats a null result
		// as unavailable, and the method then returns null instead of the int-argument
		// constructor. Every other kind returns the no-argument MIDI extractor constructor, and an
		// absent class throws ClassNotFoundException.
		if(kind == 21){
			return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
					.getMethod("isAvailable")
					.invoke(/* obj= */ null))
					? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
					.asSubclass(ContainerExtractor.class)
					.getConstructor(int.class)
					: null;
		}
		return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
				.asSubclass(ContainerExtractor.class)
				.getConstructor();
	}

	/**
	 * The cast targets T, which erases to Throwable, so any throwable, checked or not, is thrown
	 * as is. The declared RuntimeException is never actually returned.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
