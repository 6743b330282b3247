/*
 * Stateless shared Func1 that casts each input to TagEntity and converts it with TagVO.createFrom.
 * getInstance returns the single instance, so every mapping step reuses it.
 */
package com.bravevel.passenger.module.needhelp;

import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.vo.TagVO;

import rx.functions.Func1;

// Convert TagEntity to TagVO
final class TagVOMapper implements Func1 {

    private static final TagVOMapper INSTANCE = new TagVOMapper();

    private TagVOMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object data) {
        return TagVO.createFrom((TagEntity) data);
    }
}
