/*
 * Stand-in for the CamCard OpenAPI parameters (com.intsig.openapilib.OpenApiParams). No package
 * registry reachable here serves it, and the CamCard app is never installed on this machine. It
 * only holds the options set on it.
 */
package com.intsig.openapilib;

public class OpenApiParams {

    private String recognizeLanguage;
    private boolean returnCropImage;
    private boolean trimeEnhanceOption;
    private boolean saveCard;

    public OpenApiParams() {
    }

    public void setRecognizeLanguage(String recognizeLanguage) {
        this.recognizeLanguage = recognizeLanguage;
    }

    public void setReturnCropImage(boolean returnCropImage) {
        this.returnCropImage = returnCropImage;
    }

    public void setTrimeEnhanceOption(boolean trimeEnhanceOption) {
        this.trimeEnhanceOption = trimeEnhanceOption;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }
}
