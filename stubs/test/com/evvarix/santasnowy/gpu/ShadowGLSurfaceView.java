package com.evvarix.santasnowy.gpu;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Proxy;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GPU thread, for the tests: from onResume to onPause the renderer runs
 * on its own thread with a GL10 that does nothing; onSurfaceChanged once the view is attached, then
 * the queued events and a frame every 16 ms.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView {
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, method, args) -> null);

    @RealObject
    private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    private final Queue<Runnable> events = new ConcurrentLinkedQueue<>();
    private volatile boolean running;
    private boolean surfaceChanged;
    private Thread thread;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The mode is ignored, so frames run every 16 ms, whereas GLSurfaceView in
     * RENDERMODE_WHEN_DIRTY draws only after requestRender.
     */
    @Implementation
    protected void setRenderMode(int renderMode) {}

    @Implementation
    protected void requestRender() {}

    @Implementation
    protected void queueEvent(Runnable event) {
        events.add(event);
    }

    @Implementation
    protected void onResume() {
        running = true;
        thread = new Thread(this::render);
        thread.setDaemon(true);
        thread.start();
    }

    @Implementation
    protected void onPause() throws InterruptedException {
        running = false;
        thread.join();
    }

    private void render() {
        try {
            for (; running; Thread.sleep(16)) {
                if (!surfaceChanged && view.isAttachedToWindow()) {
                    // onSurfaceCreated is never called in this shadow, unlike GLSurfaceView, which
                    // calls it before the first onSurfaceChanged.
                    renderer.onSurfaceChanged(GL, view.getWidth(), view.getHeight());
                    surfaceChanged = true;
                }
                if (surfaceChanged) {
                    for (Runnable event; (event = events.poll()) != null; ) {
                        event.run();
                    }
                    renderer.onDrawFrame(GL);
                }
            }
        } catch (InterruptedException e) {
            // Stops drawing.
        }
    }
}
