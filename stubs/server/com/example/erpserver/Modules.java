/*
 * Part of the stand-in server (see ErpServer): the method groups, each registering its methods.
 */
package com.example.erpserver;

class Modules {
    static void registerAll(ErpServer s) {
        s.addModule(new CommonApi(s));
        s.addModule(new LoginApi(s));
        s.addModule(new MemberApi(s));
        s.addModule(new ShouyeApi(s));
        s.addModule(new PayApi(s));
        s.addModule(new DianpuApi(s));
        s.addModule(new ProductApi(s));
        s.addModule(new GoodsApi(s));
        s.addModule(new OrderApi(s));
        s.addModule(new NeedsApi(s));
        s.addModule(new TechnoFileApi(s));
    }
}
