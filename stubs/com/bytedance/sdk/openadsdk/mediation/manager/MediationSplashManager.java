// Stand-in for the Pangle ad SDK, which is not served: it lets the app's splash code run.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager {
    private final ShowEcpm showEcpm;

    public MediationSplashManager(String codeId) {
        showEcpm = new ShowEcpm(codeId);
    }

    /** The shown ad's slot and price: with no auction here, the loaded code id and an ecpm of "0". */
    public ShowEcpm getShowEcpm() {
        return showEcpm;
    }

    public static class ShowEcpm {
        private final String slotId;

        ShowEcpm(String slotId) {
            this.slotId = slotId;
        }

        public String getEcpm() {
            return "0";
        }

        public String getSlotId() {
            return slotId;
        }
    }
}
