package com.garrilix.player.video;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.TextureView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import java.util.ArrayList;
import java.util.List;

/**
 * One ExoPlayer playing one media URL. The music and each charging screen have a holder of their
 * own ({@link #getInstance}), which they release; the video feed takes holders from a pool
 * ({@link #create}, {@link #recycle}).
 */
public class MediaPlayerHolder {
  private static final List<MediaPlayerHolder> pool = new ArrayList<>();

  private final SimpleExoPlayer player;
  private final List<Player.Listener> listeners = new ArrayList<>();
  private CacheVideoPlayer cacheVideoPlayer;
  private boolean released;

  private MediaPlayerHolder(Context context) {
    player = new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
  }

  /** A new holder for its caller alone. */
  public static MediaPlayerHolder getInstance(Context context) {
    return new MediaPlayerHolder(context);
  }

  /** Releases the pooled holders, so the players made from now on start afresh. */
  public static void reset() {
    clearPool();
  }

  /** A holder from the pool, or a new one. */
  public static synchronized MediaPlayerHolder create(Context context) {
    return pool.isEmpty() ? new MediaPlayerHolder(context) : pool.remove(pool.size() - 1);
  }

  public static synchronized void clearPool() {
    for (MediaPlayerHolder holder : new ArrayList<>(pool)) holder.release();
    pool.clear();
  }

  /** Stops this pooled holder and gives it back to the pool. */
  public void recycle() {
    player.stop();
    player.clearMediaItems();
    player.setVideoTextureView(null);
    for (Player.Listener listener : listeners) player.removeListener(listener);
    listeners.clear();
    synchronized (MediaPlayerHolder.class) {
      if (!released && !pool.contains(this)) pool.add(this);
    }
  }

  /** Media then comes through the cache of [cacheVideoPlayer]. */
  public void setCacheVideoPlayer(CacheVideoPlayer cacheVideoPlayer) {
    this.cacheVideoPlayer = cacheVideoPlayer;
  }

  public void setMediaUrl(String url) {
    MediaItem item = MediaItem.fromUri(Uri.parse(url));
    if (cacheVideoPlayer != null) {
      player.setMediaSource(new ProgressiveMediaSource.Factory(cacheVideoPlayer.dataSourceFactory()).createMediaSource(item));
    } else {
      player.setMediaItem(item);
    }
  }

  public void setVideoSurfaceView(SurfaceView view) {
    player.setVideoSurfaceView(view);
  }

  public void setVideoTextureView(TextureView view) {
    player.setVideoTextureView(view);
  }

  public int getRepeatMode() {
    return player.getRepeatMode();
  }

  public void setRepeatMode(int repeatMode) {
    player.setRepeatMode(repeatMode);
  }

  public void addListener(Player.Listener listener) {
    listeners.add(listener);
    player.addListener(listener);
  }

  public void removeListener(Player.Listener listener) {
    listeners.remove(listener);
    player.removeListener(listener);
  }

  public void prepare() {
    player.prepare();
  }

  public void play() {
    player.play();
  }

  public void pause() {
    player.pause();
  }

  public boolean isPlaying() {
    return player.isPlaying();
  }

  public void seekTo(long position) {
    player.seekTo(position);
  }

  public void setVolume(float volume) {
    player.setVolume(volume);
  }

  public int getPlaybackState() {
    return player.getPlaybackState();
  }

  public long getDuration() {
    return Math.max(0, player.getDuration());
  }

  public long getCurrentPosition() {
    return player.getCurrentPosition();
  }

  public void release() {
    if (released) return;
    released = true;
    player.release();
    synchronized (MediaPlayerHolder.class) {
      pool.remove(this);
    }
  }
}
