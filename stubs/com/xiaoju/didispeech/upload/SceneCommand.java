// Stand-in for the speech SDK's scene command (the SDK can't be had here): the id of the voice
// scene and the command that was said in it.
package com.xiaoju.didispeech.upload;

public class SceneCommand {
    public String mId;
    public String mCommand;
}
