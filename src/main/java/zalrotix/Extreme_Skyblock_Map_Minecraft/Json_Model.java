/*
 * Plain data holder for one list entry with image URL, name and type, read by Json_Adapter. The
 * accessors getImgURL and getName read and write the fields icone and judule.
 */
package zalrotix.Extreme_Skyblock_Map_Minecraft;

class Json_Model {

    private String icone;
    private String judule;
    private String typeMCPE;

    String getImgURL() {
        return icone;
    }

    void setImgURL(String imgURL) {
        this.icone = imgURL;
    }

    String getName() {
        return judule;
    }
    void setJudule(String judule) {
        this.judule = judule;
    }

    String getTypeMCPE() { return typeMCPE; }
    void setTypeMCPE(String typeMCPE) {
        this.typeMCPE = typeMCPE;
    }
}
