/*
 * A Gson type token whose getType() keeps the element type of List<Back_Json_Class>, which erasure
 * would drop.
 */
package com.velrino.businesscarddesigner;

import com.velrino.businesscarddesigner.Class.Back_Json_Class;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class Editer_Card_Back_Json_Type extends TypeToken<List<Back_Json_Class>> {
    final Editer_Card editerCard;

    Editer_Card_Back_Json_Type(Editer_Card editerCard) {
        this.editerCard = editerCard;
    }
}
