package com.dorsavex.lib.modules.mine.model;

import java.util.ArrayList;

/**
 * The user's group buys, as the group-buy page loads them at once: the ordinary ones (拼团) and the
 * super ones (超级团, the ladder groups).
 */
public class MyAssembleData {
    public ArrayList<AssembleEntity> assembles = new ArrayList<>();
    public ArrayList<AssembleEntity> superAssembles = new ArrayList<>();
}
