/*
 * Plain mutable holder for one transfer packet: raw payload bytes plus metadata. With no
 * constructor, arrays and strings start null and numbers start at zero.
 */
package app.navi;

/**
 * 导航数据传输包。
 */
public class NavigationDataPacket {
    public String tag;
    public byte[] payload;
    /**
     * A separate field; nothing here keeps it equal to payload.length.
     */
    public long length;
    public long timeStamp;
    public boolean isValid;
    public int sequence;
    public int groupId;
    public int priority;
    public int flags;
    public int weight;
    public int retryCount;
    public long sendTime;
    public String source;
    public int status;
    public int version;
    public String routeName;
}
