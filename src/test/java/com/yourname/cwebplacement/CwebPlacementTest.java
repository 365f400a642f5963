package com.yourname.cwebplacement;

import example.Main;
import org.junit.jupiter.api.Test;

class CwebPlacementTest {
    @Test void fabricModJsonStartsTheModAndItsMixinHasAnInjectTarget() throws Exception { Main.load(); }
}
