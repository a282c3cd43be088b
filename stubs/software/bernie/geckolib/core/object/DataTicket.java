// Stand-in for GeckoLib's DataTicket: a typed key of frame data.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<D> type) {
}
