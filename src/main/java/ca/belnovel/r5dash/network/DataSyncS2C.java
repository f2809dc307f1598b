/*
 * Server-to-client packet that carries the dash cooldown. The server builds it from a manager,
 * toBytes writes one int, and the client's buffer constructor reads it into a fresh DashManager.
 * handle then installs that manager as the client copy on the main thread.
 */
package ca.belnovel.r5dash.network;

import ca.belnovel.r5dash.capability.DashManager;
import ca.belnovel.r5dash.client.ClientDashManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class DataSyncS2C {
    private DashManager dashManager = new DashManager();

    public DataSyncS2C(DashManager dashManager) {
        this.dashManager.copyFrom(dashManager);
    }

    public DataSyncS2C(FriendlyByteBuf buffer) {
        // Only the cooldown crosses the wire, so any other manager fields keep the defaults of a
        // new DashManager.
        this.dashManager.setCooldown(buffer.readInt());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(this.dashManager.getCooldown());
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        final NetworkEvent.Context context = supplier.get();

        // The update is queued rather than applied here, so ClientDashManager.set runs on the main
        // thread.
        context.enqueueWork(() -> ClientDashManager.set(this.dashManager));

        return true;
    }
}
