/*
 * Groups several unrelated helpers around six untyped Object fields whose meaning depends on which
 * constructor built the instance. The uses are a cache index (key map, id-to-key array, new and
 * removed id sets, current and legacy stores), tables of drawable ids for tint lookup, a player
 * queue with per-item timelines, a broadcast PendingResult finished by release, and an info dialog
 * bound from an Activity. Most instance methods cast the fields to the types their constructor
 * stored, so they only work on an instance from the matching constructor and otherwise throw
 * ClassCastException. The static helpers stand alone: readCache and writeCache share one binary
 * format, and findMatchingItem relies on matchesItem.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.p2p.R;

import app.collect.Quad;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import l1.x0_2;
import l1.z0_2;

import m.i2_2;
import m.n2_2;

import service.Texts;
import strings.SqlStrings;
import text.Messages;
import util.AppUtil;

public final class AppHelper implements e5.a_2 {

  /**
   * The six slots hold different types per constructor; for example, primary is an int array of
   * drawable ids after the no-argument constructor, a HashMap of cache entries after the file
   * constructor and a Quad of views after the Activity constructor.
   */
  public final Object primary;
  public Object secondary;
  public Object tertiary;
  public Object flags;
  public Object dialogState;
  public Object pending;

  /**
   * Stores the six values as given, with no checks; the instance methods later cast them, so the
   * caller must pass the types the intended methods expect.
   */
  public AppHelper(
      Object primary, Object secondary, Object tertiary, Object flags, Object dialogState, Object pending) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.flags = flags;
    this.dialogState = dialogState;
    this.pending = pending;
  }

  /**
   * Reads the format written by writeCache: an int entry count, then per entry a modified-UTF key,
   * an int byte length and that many bytes. A zero or negative count yields an empty map, and a
   * repeated key keeps the last value read.
   */
  public static s1.o_2 readCache(DataInputStream input) throws IOException {
    int count = input.readInt();
    HashMap<String, byte[]> map = new HashMap<>();
    for (int i = 0; i < count; i++) {
      String key = input.readUTF();
      int valueLength = input.readInt();
      if (valueLength < 0) {
        throw new IOException(Messages.withValue(valueLength, "Invalid value size: "));
      }
      // For a zero length the loop below never runs and this starting array is stored as the
      // value; otherwise copyOf replaces it on the first pass and readFully overwrites every
      // copied byte.
      byte[] value = o1.c0_2.b;
      // Grow the array and read the value in chunks of at most 10 MiB.
      for (int offset = 0; offset != valueLength; ) {
        // Example: a length of 25 MiB (26214400) is read as 10, 10 and 5 MiB, and the array grows
        // to 10485760, 20971520 and then 26214400 bytes.
        int bufferLength = Math.min(valueLength - offset, 10485760);
        int oldOffset = offset;
        offset += bufferLength;
        // Growing only as bytes arrive means a corrupt, very large length ends with an
        // EOFException from readFully once the stream runs out, instead of one up-front allocation
        // of the full size.
        value = Arrays.copyOf(value, offset);
        input.readFully(value, oldOffset, bufferLength);
      }
      map.put(key, value);
    }
    return new s1.o_2(map);
  }

  /**
   * Writes an int count, then each entry of cache.b as key, length and bytes, matching what
   * readCache expects; writeUTF throws UTFDataFormatException for a key whose encoded form exceeds
   * 65535 bytes.
   */
  public static void writeCache(s1.o_2 cache, DataOutputStream output) throws IOException {
    Set<Map.Entry<String, byte[]>> entries = cache.b.entrySet();
    output.writeInt(entries.size());
    for (Map.Entry<String, byte[]> entry : entries) {
      output.writeUTF(entry.getKey());
      byte[] value = entry.getValue();
      output.writeInt(value.length);
      output.write(value);
    }
  }

  /**
   * Linear scan of source; an empty array returns false.
   */
  public static boolean containsInt(int value, int[] source) {
    for (int i : source) {
      if (i == value) {
        return true;
      }
    }
    return false;
  }

  /**
   * ColorStateList uses the first spec that matches a view's state, so the order of the four
   * states set below decides which color wins. The middle two colors are both f0.c_2.f applied to
   * the colorControlHighlight value and the given color, and the last entry is the given color
   * itself.
   */
  public static ColorStateList createTintList(Context context, int color) {
    int[][] states = new int[4][];
    int[] colors = new int[4];
    int baseColor = n2_2.c(context, R.attr.colorControlHighlight);
    states[0] = n2_2.b;
    colors[0] = n2_2.b(context, R.attr.colorButtonNormal);
    states[1] = n2_2.d;
    colors[1] = f0.c_2.f(baseColor, color);
    states[2] = n2_2.c;
    colors[2] = f0.c_2.f(baseColor, color);
    states[3] = n2_2.f_3;
    colors[3] = color;
    return new ColorStateList(states, colors);
  }

  /**
   * Takes the uid at the player's current period index (null when the timeline's p() is true),
   * computes adGroup only when K() is false, and returns the first queue item that matchesItem
   * accepts. playingItem is tried only when the queue is empty, and null is returned when nothing
   * matches. The player must be an x1.e0_2 or the cast throws.
   */
  public static n2.g0_2 findMatchingItem(
      l1.t0_2 player, ImmutableList<?> queue, n2.g0_2 playingItem, x0_2 period) {
    x1.e0_2 impl = (x1.e0_2) player;
    z0_2 timeline = impl.C();
    impl.f0();
    int index = impl.m0.a.p() ? 0 : impl.m0.a.b(impl.m0.b.a);
    Object uid;
    if (timeline.p()) {
      uid = null;
    } else {
      uid = timeline.l(index);
    }
    // Stays -1 whenever K() is true or the timeline's p() is true; matchesItem compares it with
    // item.e.
    int adGroup = -1;
    if (!impl.K() && !timeline.p()) {
      adGroup = timeline.f(index, period, false).b(o1.c0_2.Q(impl.A()) - period.e);
    }
    for (int j = 0; j < queue.size(); j++) {
      n2.g0_2 item = (n2.g0_2) queue.get(j);
      if (matchesItem(item, uid, impl.K(), impl.x(), impl.y(), adGroup)) {
        return item;
      }
    }
    // A non-empty queue without a match reaches the final return and gives null even if
    // playingItem would match.
    if (queue.isEmpty() && playingItem != null && matchesItem(
        playingItem, uid, impl.K(), impl.x(), impl.y(), adGroup)) {
      return playingItem;
    }
    return null;
  }

  /**
   * Builds a three-layer drawable whose star size is the dimension dimenId in pixels: a whole star
   * as background, a half star as secondary progress and a horizontally repeating whole star as
   * progress.
   */
  public static LayerDrawable createRatingDrawable(i2_2 resourceManager, Context context, int dimenId) {
    Drawable halfStarDrawable;
    BitmapDrawable starDrawable;
    int w = context.getResources().getDimensionPixelSize(dimenId);
    Drawable star = resourceManager.c(context, com.klm.mb.R.drawable.abc_star_black_48dp);
    Drawable halfStar = resourceManager.c(context, com.klm.mb.R.drawable.abc_star_half_black_48dp);
    BitmapDrawable tiledStar;
    // A star that is already a bitmap of exactly w by w is reused; any other drawable is drawn
    // into a new ARGB_8888 bitmap of that size. Both whole-star drawables share one Bitmap.
    if (star instanceof BitmapDrawable
        && star.getIntrinsicWidth() == w
        && star.getIntrinsicHeight() == w) {
      starDrawable = (BitmapDrawable) star;
      tiledStar = new BitmapDrawable(starDrawable.getBitmap());
    } else {
      Bitmap createBitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(createBitmap);
      star.setBounds(0, 0, w, w);
      star.draw(canvas);
      starDrawable = new BitmapDrawable(createBitmap);
      tiledStar = new BitmapDrawable(createBitmap);
    }
    // Only the progress layer repeats along x, so its bitmap is repeated across the layer's width
    // instead of stretched.
    tiledStar.setTileModeX(Shader.TileMode.REPEAT);
    if (halfStar instanceof BitmapDrawable
        && halfStar.getIntrinsicWidth() == w
        && halfStar.getIntrinsicHeight() == w) {
      halfStarDrawable = halfStar;
    } else {
      Bitmap createBitmap2 = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
      Canvas canvas2 = new Canvas(createBitmap2);
      halfStar.setBounds(0, 0, w, w);
      halfStar.draw(canvas2);
      halfStarDrawable = new BitmapDrawable(createBitmap2);
    }
    // setId works by layer index, so each id names the drawable at the same position in this
    // array.
    LayerDrawable layerDrawable = new LayerDrawable(
        new Drawable[]{starDrawable, halfStarDrawable, tiledStar});
    layerDrawable.setId(0, android.R.id.background);
    layerDrawable.setId(1, android.R.id.secondaryProgress);
    layerDrawable.setId(2, android.R.id.progress);
    return layerDrawable;
  }

  /**
   * Accepts item only if item.a equals uid. While playingAd is true, item.b and item.c must equal
   * adGroup and adIndex; while it is false, item.b must be -1 and item.e must equal nextAdGroup.
   * Example: playingAd false, item.b -1, item.e 2 and nextAdGroup 2 gives true, while item.b 0
   * gives false.
   */
  public static boolean matchesItem(
      n2.g0_2 item, Object uid, boolean playingAd, int adGroup, int adIndex, int nextAdGroup) {
    Object itemUid = item.a;
    int itemAdGroup = item.b;
    // A null uid makes this false under the equals contract; a null item.a throws
    // NullPointerException.
    if (!itemUid.equals(uid)) {
      return false;
    }
    // When playingAd is true and either index differs, the fallback below is false because it
    // requires !playingAd.
    if (!playingAd || itemAdGroup != adGroup || item.c != adIndex) {
      return !playingAd && itemAdGroup == -1 && item.e == nextAdGroup;
    }
    return true;
  }

  /**
   * mutate() gives the drawable its own state before the filter is set, so other drawables loaded
   * from the same resource keep their look; a null mode falls back to m.u_2.b.
   */
  public static void applyTint(Drawable drawable, int with, PorterDuff.Mode mode) {
    drawable.mutate().setColorFilter(
        m.u_2.c(with, mode == null ? m.u_2.b : mode));
  }

  /**
   * Adds item with the timeline it belongs to: the given timeline when its b() finds item.a,
   * otherwise the timeline stored for item in tertiary by the previous updateTargets call. A null
   * item, or one found in neither, adds nothing.
   */
  public void applyItem(ImmutableMap.Builder builder, n2.g0_2 item, z0_2 timeline) {
    if (item == null) {
      return;
    }
    if (timeline.b(item.a) != -1) {
      builder.put(item, timeline);
    } else {
      z0_2 stored = (z0_2) ((ImmutableMap<?, ?>) tertiary).get(item);
      if (stored == null) return;
      builder.put(item, stored);
    }
  }

  /**
   * Unregisters and disconnects the object held in pending, then finishes the PendingResult from
   * dialogState. The broadcast constructor does not set pending, so it must be assigned before
   * this runs.
   */
  public void release() {
    android.support.v4.media.c_2 impl = ((android.support.v4.media.f_2) pending).a;
    ra.c_2 binder = impl.f;
    // The unregister call U(7, null, messenger) is made only when both binder and messenger exist;
    // a RemoteException is logged and the method goes on to disconnect.
    if (binder != null) {
      Messenger messenger = impl.g;
      if (messenger != null) {
        try {
          binder.U(7, null, messenger);
        } catch (RemoteException unused) {
          Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
        }
      }
    }
    impl.b.disconnect();
    // finish() comes last, after the disconnect; PendingResult throws IllegalStateException if
    // finished twice, so this method must run at most once per broadcast.
    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) dialogState;
    pendingResult.finish();
  }

  /**
   * Returns the inflated root that the Activity constructor stored as the Quad's first view.
   */
  @Override
  public View getRoot() {
    return (NestedScrollView) ((Quad) primary).first;
  }

  /**
   * Returns null when no entry exists for key; nothing is created.
   */
  public s1.k_2 getEntry(String key) {
    return (s1.k_2) ((HashMap<?, ?>) primary).get(key);
  }

  /**
   * Returns the entry for key, creating one with a fresh id if needed; a new id is recorded in
   * secondary and in the flags set of ids added since the last storeCache, and the entry is handed
   * to the store in dialogState through b().
   */
  public s1.k_2 getOrCreateEntry(String key) {
    HashMap<String, s1.k_2> map = (HashMap<String, s1.k_2>) primary;
    s1.k_2 entry = map.get(key);
    if (entry == null) {
      SparseArray<String> idToKey = (SparseArray<String>) secondary;
      int size = idToKey.size();
      // SparseArray keys are kept in ascending order, so the last key plus one is unused. Example:
      // keys 0, 1 and 5 give id 6; an empty array gives 0.
      int id = size == 0 ? 0 : idToKey.keyAt(size - 1) + 1;
      if (id < 0) {
        // id is currently negative (overflow). Need to find the first free non-negative id.
        id = 0;
        // Keys are sorted and distinct, so the first index whose key differs from the index is the
        // smallest free id. Example: keys 0, 1, 3 and Integer.MAX_VALUE wrap to a negative id, and
        // the scan stops at index 2 because key 3 differs, giving id 2; with no gap the id ends at
        // size.
        while (id < size && id == idToKey.keyAt(id)) {
          id++;
        }
      }
      // id is now free and non-negative.
      entry = new s1.k_2(id, key, s1.o_2.c);
      // The map, the id array and the new-id set are updated together so removeEntry and
      // storeCache see the same id.
      map.put(key, entry);
      idToKey.put(id, key);
      ((SparseBooleanArray) flags).put(id, true);
      ((s1.m_2) dialogState).b(entry);
    }
    return entry;
  }

  /**
   * Returns the tint for one drawable id, or null when no rule covers it; the group checks use the
   * int arrays from the no-argument constructor in secondary, dialogState and pending.
   */
  public ColorStateList getTintForDrawable(Context context, int drawableId) {
    int[][] states = new int[3][];
    int[] colors = new int[3];
    if (drawableId == R.drawable.abc_edit_text_material) {
      return b0.g_2.b(context, R.color.abc_tint_edittext);
    }
    if (drawableId == R.drawable.abc_switch_track_mtrl_alpha) {
      return b0.g_2.b(context, R.color.abc_tint_switch_track);
    }
    if (drawableId == R.drawable.abc_switch_thumb_material) {
      ColorStateList thumbColors = n2_2.d(context, R.attr.colorSwitchThumbNormal);
      // A stateful theme color list supplies the first and default colors; otherwise all three
      // come from theme attributes. The activated state takes colorControlActivated in both
      // branches.
      if (thumbColors == null || !thumbColors.isStateful()) {
        states[0] = n2_2.b;
        colors[0] = n2_2.b(context, R.attr.colorSwitchThumbNormal);
        states[1] = n2_2.e;
        colors[1] = n2_2.c(context, R.attr.colorControlActivated);
        states[2] = n2_2.f_3;
        colors[2] = n2_2.c(context, R.attr.colorSwitchThumbNormal);
      } else {
        states[0] = n2_2.b;
        colors[0] = thumbColors.getColorForState(states[0], 0);
        states[1] = n2_2.e;
        colors[1] = n2_2.c(context, R.attr.colorControlActivated);
        states[2] = n2_2.f_3;
        colors[2] = thumbColors.getDefaultColor();
      }
      return new ColorStateList(states, colors);
    } else if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
      return createTintList(context, n2_2.c(context, R.attr.colorButtonNormal));
    } else {
      if (drawableId == R.drawable.abc_btn_borderless_material) {
        // Color 0 is fully transparent, so the last entry of the list is transparent.
        return createTintList(context, 0);
      }
      if (drawableId == R.drawable.abc_btn_colored_material) {
        return createTintList(context, n2_2.c(context, R.attr.colorAccent));
      }
      if (drawableId == R.drawable.abc_spinner_mtrl_am_alpha || drawableId
          == R.drawable.abc_spinner_textfield_background_material) {
        return b0.g_2.b(context, R.color.abc_tint_spinner);
      }
      // The groups are tested in this order, so an id listed in more than one group gets the tint
      // of the first group that contains it.
      if (containsInt(drawableId, (int[]) secondary)) {
        return n2_2.d(context, R.attr.colorControlNormal);
      }
      if (containsInt(drawableId, (int[]) dialogState)) {
        return b0.g_2.b(context, R.color.abc_tint_default);
      }
      if (containsInt(drawableId, (int[]) pending)) {
        return b0.g_2.b(context, R.color.abc_tint_btn_checkable);
      }
      if (drawableId == R.drawable.abc_seekbar_thumb_material) {
        return b0.g_2.b(context, R.color.abc_tint_seek_thumb);
      }
      return null;
    }
  }

  /**
   * Joins each entry as key, the SqlStrings.decode string and the value plus a newline, in the
   * map's iteration order, converts the text with Texts.convert(1, ...) and stores it in
   * dialogState, where showDialog reads it as a String. A null value appends the text null, and an
   * empty map gives an empty string before conversion.
   */
  public void buildContentText(Map<String, String> map) {
    StringBuilder sb = new StringBuilder();
    for (String key : map.keySet()) {
      sb.append(key);
      sb.append(SqlStrings.decode("", ""));
      sb.append(map.get(key));
      sb.append("\n");
    }
    dialogState = Texts.convert(1, sb.toString());
  }

  /**
   * Loads the index for uid into the key map and id array from either the current store in
   * dialogState or the legacy store in pending, then deletes the legacy store. Both stores get
   * e(uid) before either c() is checked.
   */
  public void loadCache(long uid) throws IOException {
    SparseArray<String> idToKey = (SparseArray<String>) secondary;
    HashMap<String, s1.k_2> map = (HashMap<String, s1.k_2>) primary;
    s1.m_2 storage = (s1.m_2) dialogState;
    storage.e(uid);
    s1.m_2 previous = (s1.m_2) pending;
    if (previous != null) {
      previous.e(uid);
    }
    // The current store is read when its c() is true, when there is no legacy store, or when the
    // legacy store's c() is false; otherwise the legacy store is read and the filled map is passed
    // to the current store through a(map).
    if (storage.c() || (previous = (s1.m_2) pending) == null || !previous.c()) {
      storage.g(map, idToKey);
    } else {
      ((s1.m_2) pending).g(map, idToKey);
      storage.a(map);
    }
    // The legacy store is deleted and pending cleared whenever the loading above returns normally,
    // so later calls see no legacy store; an IOException above skips this.
    s1.m_2 remaining = (s1.m_2) pending;
    if (remaining != null) {
      remaining.delete();
      pending = null;
    }
  }

  /**
   * Removes the entry for cacheKey only when its c and d_2 collections are both empty; a missing
   * or non-empty entry is left alone. The store in dialogState is told through f(entry, isNew)
   * before the id bookkeeping changes.
   */
  public void removeEntry(String cacheKey) {
    SparseArray<String> idToKey = (SparseArray<String>) secondary;
    SparseBooleanArray newIds = (SparseBooleanArray) flags;
    HashMap<String, s1.k_2> map = (HashMap<String, s1.k_2>) primary;
    s1.k_2 entry = map.get(cacheKey);
    if (entry != null && entry.c.isEmpty() && entry.d_2.isEmpty()) {
      map.remove(cacheKey);
      int id = entry.a;
      boolean isNew = newIds.get(id);
      ((s1.m_2) dialogState).f(entry, isNew);
      // An id created since the last storeCache is dropped at once from both the id array and the
      // new-id set.
      if (isNew) {
        idToKey.remove(id);
        newIds.delete(id);
        return;
      }
      // An id already stored stays in the id array mapped to null and is marked in tertiary; the
      // remaining key keeps getOrCreateEntry from handing that id out until storeCache removes it.
      idToKey.put(id, null);
      ((SparseBooleanArray) tertiary).put(id, true);
    }
  }

  // Shows the info dialog whose views were bound in the Activity constructor.
  public void showDialog() {
    // flags and pending must be non-null before this runs, because flags.toString() and
    // contains(pending) are called on them; pending is usually set by setTextLimited and
    // dialogState by buildContentText.
    Quad binding = (Quad) primary;
    // The dialog is built around the same root view that getRoot returns.
    h9.b_2 builder = new h9.b_2(((NestedScrollView) binding.first).getContext(), 0);
    // The dialog is kept in tertiary and shown with a dim amount of 0, so the screen behind is not
    // darkened. The url view shows pending, the title shows flags and the header shows
    // dialogState; the title is single-line only when its text contains pending, and empty pending
    // or dialogState hides the url or header view. The url view gets click mode 2 and long-click
    // mode 0, the header long-click mode 1.
    tertiary = builder.g((NestedScrollView) binding.first).create();
    ((g.g_2) tertiary).getWindow().setDimAmount(0.0f);
    ((g.g_2) tertiary).show();
    ((MaterialTextView) binding.fourth).setText((String)pending);
    ((MaterialTextView) binding.third).setText((CharSequence) flags);
    ((MaterialTextView) binding.second).setText((String)dialogState);
    ((MaterialTextView) binding.third).setSingleLine(((CharSequence) flags).toString().contains((String)pending));
    ((MaterialTextView) binding.fourth).setVisibility(TextUtils.isEmpty((String)pending) ? View.GONE : View.VISIBLE);
    ((MaterialTextView) binding.second).setVisibility(TextUtils.isEmpty((String)dialogState) ? View.GONE : View.VISIBLE);
    ((MaterialTextView) binding.fourth).setOnClickListener(new DispatchClickListener(this, 2 ));
    ((MaterialTextView) binding.fourth).setOnLongClickListener(new DialogLongClickListener(this, 0 ));
    ((MaterialTextView) binding.second).setOnLongClickListener(new DialogLongClickListener(this, 1 ));
  }

  /**
   * Writes the key map through the store in dialogState, then completes the removals deferred by
   * removeEntry by deleting their ids from the id array, and clears both id sets. If d throws,
   * none of this bookkeeping runs, so a retry still sees the pending removals and new ids.
   */
  public void storeCache() throws IOException {
    ((s1.m_2) dialogState).d((HashMap<String, s1.k_2>) primary);
    SparseBooleanArray removedIds = (SparseBooleanArray) tertiary;
    int size = removedIds.size();
    for (int i = 0; i < size; i++) {
      ((SparseArray<String>) secondary).remove(removedIds.keyAt(i));
    }
    removedIds.clear();
    ((SparseBooleanArray) flags).clear();
  }

  /**
   * Rebuilds tertiary as the map from each tracked item to its timeline. With an empty queue in
   * secondary it uses the items in dialogState, pending and flags; otherwise it uses every queue
   * item, plus flags when the queue does not contain it.
   */
  public void updateTargets(z0_2 timeline) {
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
    if (((ImmutableList<?>) secondary).isEmpty()) {
      applyItem(builder, (n2.g0_2) dialogState, timeline);
      // ImmutableMap.Builder.build throws IllegalArgumentException on a repeated key, so an item
      // equal to one already added is skipped.
      if (!Objects.equals((n2.g0_2) pending, (n2.g0_2) dialogState)) {
        applyItem(builder, (n2.g0_2)pending, timeline);
      }
      if (!Objects.equals((n2.g0_2) flags, (n2.g0_2)dialogState) && !Objects.equals((n2.g0_2) flags, (n2.g0_2) pending)) {
        applyItem(builder, (n2.g0_2)flags, timeline);
      }
    } else {
      for (int i = 0; i < ((ImmutableList<?>) secondary).size(); i++) {
        applyItem(builder, (n2.g0_2) ((ImmutableList<?>) secondary).get(i), timeline);
      }
      if (!((ImmutableList<?>) secondary).contains((n2.g0_2) flags)) applyItem(builder, (n2.g0_2)flags, timeline);
    }
    // applyItem reads the old tertiary while the builder fills, so items missing from the new
    // timeline keep their previous timeline; only after build is tertiary replaced.
    tertiary = builder.build();
  }

  /**
   * Stores the dialog text in pending: null or empty becomes the empty string, text starting with
   * the SqlStrings.decode prefix is cut to its first 128 characters and gets the decoded suffix,
   * and any other text is kept whole. Example: a 300-character text with the prefix keeps 128
   * characters plus the suffix; a 40-character one keeps all 40 plus the suffix.
   */
  public void setTextLimited(String text) {
    if (TextUtils.isEmpty(text)) {
      text = "";
    } else if (text.startsWith(SqlStrings.decode("", ""))) {
      text = text.substring(0, Math.min(text.length(), 128)).concat(SqlStrings.decode("", ""));
    }
    pending = text;

  }

    /**
     * Inflates the info dialog layout and binds its header, title and url views into a Quad in
     * primary, with the activity cast to InfoDialogHost in secondary; the other four fields stay
     * null until set. A missing view throws NullPointerException whose message ends with the
     * resource name of the failed id, which i tracks.
     */
    public AppHelper(Activity activity) {
        View rootView = LayoutInflater.from(activity).inflate(com.klm.mb.R.layout.dialog_info, null, false);
        int i = com.klm.mb.R.id.header;
        MaterialTextView header = (MaterialTextView) AppUtil.findChildView(rootView, i);
        if (header != null) {
            i = R.id.title;
            MaterialTextView title = (MaterialTextView) AppUtil.findChildView(rootView, i);
            if (title != null) {
                i = com.klm.mb.R.id.url;
                MaterialTextView url = (MaterialTextView) AppUtil.findChildView(rootView, i);
                if (url != null) {
                    this.primary = new Quad((NestedScrollView) rootView, header, title, url, 14);
                    this.secondary = (InfoDialogHost)activity;
                } else {
                    String s = SqlStrings.decode("", "");
                    throw new NullPointerException(s.concat(new StringBuilder().append(rootView.getResources().getResourceName(i)).toString()));
                }
            } else {
                String s = SqlStrings.decode("", "");
                throw new NullPointerException(s.concat(new StringBuilder().append(rootView.getResources().getResourceName(i)).toString()));
            }
        } else {
            String s = SqlStrings.decode("", "");
            throw new NullPointerException(s.concat(new StringBuilder().append(rootView.getResources().getResourceName(i)).toString()));
        }
    }

  /**
   * Fills the slots with drawable-id groups; getTintForDrawable tests ids against the groups in
   * secondary, dialogState and pending.
   */
  public AppHelper() {
    primary = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha,
        R.drawable.abc_ab_share_pack_mtrl_alpha};
    secondary = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
        R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
        R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
        R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
    tertiary = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha,
        R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha,
        R.drawable.abc_text_cursor_material, com.klm.mb.R.drawable.abc_text_select_handle_left_mtrl,
        com.klm.mb.R.drawable.abc_text_select_handle_middle_mtrl,
        com.klm.mb.R.drawable.abc_text_select_handle_right_mtrl};
    flags = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
        R.drawable.abc_menu_hardkey_panel_mtrl_mult};
    dialogState = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
    pending = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
        R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
  }

  /**
   * Sets up an empty cache index: primary maps keys to entries, secondary maps ids to keys,
   * tertiary holds ids removed since the last storeCache and flags those added. dialogState is the
   * current store over databaseProvider and pending the legacy store on cached_content_index.exi
   * in the given directory, which loadCache reads from and deletes.
   */
  public AppHelper(q1.a_2 databaseProvider, File file) {
    primary = new HashMap<>();
    secondary = new SparseArray<>();
    tertiary = new SparseBooleanArray();
    flags = new SparseBooleanArray();
    s1.l_2 storage = new s1.l_2(databaseProvider);
    ba.n_2 legacyStorage = new ba.n_2(new File(file, "cached_content_index.exi"));
    dialogState = storage;
    pending = legacyStorage;
  }

  /**
   * primary receives an object built with this instance; release later finishes the PendingResult
   * kept in dialogState.
   */
  public AppHelper(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
    primary = new android.support.v4.media.b_2(this);
    this.tertiary = context;
    this.flags = intent;
    dialogState = pendingResult;
  }

  /**
   * Starts with an empty queue and an empty item-to-timeline map, so applyItem and updateTargets
   * can run before any queue is set.
   */
  public AppHelper(x0_2 period) {
    this.primary = period;
    secondary = ImmutableList.of();
    tertiary = ImmutableMap.of();
  }
}
