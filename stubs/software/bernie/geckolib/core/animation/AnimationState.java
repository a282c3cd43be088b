// Stand-in for GeckoLib's AnimationState: one frame's controller and data.
package software.bernie.geckolib.core.animation;

import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Carries no tick, limb swing or movement values, unlike GeckoLib.
 */
public class AnimationState<T extends GeoEntity> {
	private final AnimationController<T> controller;
	private final Map<DataTicket<?>, Object> data;

	public AnimationState(AnimationController<T> controller, Map<DataTicket<?>, Object> data) { this.controller = controller; this.data = data; }
	public <D> D getData(DataTicket<D> ticket) { return ticket.type().cast(data.get(ticket)); }
	public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
