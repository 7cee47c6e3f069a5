/*
 * Copies the storeId and tab string extras from the launching intent into the matching public
 * fields of a FoodActivity. The target must be a FoodActivity or the cast fails, and a missing
 * extra leaves its field null.
 */
package com.dorsavex.module.food;

import router.core.autowired.api.AutowiredInjector;
public class FoodActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        FoodActivity substitute = (FoodActivity) target;
        substitute.storeId = substitute.getIntent().getStringExtra("storeId");
        substitute.tab = substitute.getIntent().getStringExtra("tab");
    }
}
