// Stand-in for the voice-assistant SDK's scene entry; its listener is only passed along.
package scene;

public class SceneEnter {

    public interface SceneEnterListener {
    }
}
