/*
 * Holds a logistics lookup result: a state string, a success flag, the logistic and shipper codes,
 * a business id, a company name, and a list of trace entries, each with an accept time and
 * station. Unlike the other beans here, it does not implement Serializable.
 */
package com.velvilin.library_user.bean;

import java.util.List;

public class LogistDetaiBean {

    /**
     * The capitalised field names are kept as they are; setters with lowercase parameters assign
     * them without a qualifier.
     */
    private String State;
    private boolean Success;
    private String LogisticCode;
    private String ShipperCode;
    private String EBusinessID;
    private List<TracesBean> Traces;
    private String companyName;


    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getEBusinessID() {
        return EBusinessID;
    }

    /**
     * Here the parameter has the field's name and shadows it, so this. is required; without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(List<TracesBean> traces) {
        Traces = traces;
    }

    public static class TracesBean {

        private String AcceptTime;
        private String AcceptStation;


        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }
    }
}
