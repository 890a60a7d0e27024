package upgrade2

/**
 * An upgrade that the host already knows of, handed to the upgrade check instead of asking the
 * server.
 */
class UpgradeInfo
