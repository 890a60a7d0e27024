package app.navi;

/**
 * 数据包传输接口。
 */
public interface PacketHandler {
    /**
     * @param bin 数据包。
     */
    boolean handlePacket(long num, byte[] bin);
}
