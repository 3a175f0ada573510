/*
 * Shared static state for UPnP casting: the AVTransport type to look for and the current service;
 * release shuts it down and clears it, so a repeat call does nothing.
 */
package dlna;

import org.jupnp.UpnpService;
import org.jupnp.model.types.UDAServiceType;

/** The UPnP side of casting: the renderer service it looks for, and the running UPnP service. */
public final class DlnaManager {
    public static final UDAServiceType serviceType = new UDAServiceType("AVTransport");
    public static UpnpService service;

    public static void release() {
        if (service != null) service.shutdown();
        service = null;
    }
}
