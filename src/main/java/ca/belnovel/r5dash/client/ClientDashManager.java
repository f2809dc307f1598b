/*
 * Keeps the client's single DashManager. set copies the cooldown into it rather than replacing the
 * instance, so references obtained from getManager stay current.
 */
package ca.belnovel.r5dash.client;

import ca.belnovel.r5dash.capability.DashManager;

public class ClientDashManager
{
    private static DashManager manager = new DashManager();

    public static DashManager getManager()
    {
        return manager;
    }

    public static void set(DashManager manager)
    {
        ClientDashManager.manager.copyFrom(manager);
    }
}
