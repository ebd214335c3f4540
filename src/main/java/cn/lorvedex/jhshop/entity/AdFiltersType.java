/*
 * Carries a list of disabled network ids plus than_ecpm held as text.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;
import java.util.List;

public class AdFiltersType implements Serializable {
    public List<String> disabled_network_ids;
    public String than_ecpm;
}
